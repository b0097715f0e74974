/*
 * Decodes the reservation screen data: one data object holding the consultant profile, its price
 * options, its days with time slots, and the near_time, rule and target_month_name strings. The
 * nested classes follow the JSON nesting: Obj_Counseling_Reserve sits inside the wrapper,
 * Obj_ConsultantDate holds an Obj_Times list, and Obj_ConsultantPrice sits beside them. Days,
 * slots and price options each carry an isSelected flag with no JSON key, which starts false and
 * changes through setSelected.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Counseling_Reserve {

    /**
     * A single nested object is expected under data; the lists live inside it, not at this level.
     */
    @SerializedName("data")
    @Expose
    private Obj_Counseling_Reserve data;


    public Obj_Counseling_Reserve getData() {
        return data;
    }

    public void setData(Obj_Counseling_Reserve data) {
        this.data = data;
    }


    /**
     * Declared as a non-static inner class, as are the classes nested in it, so plain Java code
     * needs an enclosing instance to create one, as in outer.new Obj_Counseling_Reserve().
     */
    public class Obj_Counseling_Reserve {
        @SerializedName("consultant")
        @Expose
        private Obj_Consultant consultant;

        @SerializedName("consultantPrice")
        @Expose
        private List<Obj_ConsultantPrice> consultantPrice;

        /**
         * The consultantTimes key fills this list, but it is read through getConsultantDate, and
         * no setter writes it after decoding.
         */
        @SerializedName("consultantTimes")
        @Expose
        private List<Obj_ConsultantDate> consultantTimes;

        @SerializedName("near_time")
        @Expose
        private String near_time;

        @SerializedName("rule")
        @Expose
        private String rule;

        @SerializedName("target_month_name")
        @Expose
        private String target_month_name;

        public Obj_Consultant getConsultant() {
            return consultant;
        }

        /**
         * Returns the decoded list object itself, so marking an entry selected through it changes
         * the entry held here.
         */
        public List<Obj_ConsultantDate> getConsultantDate() {
            return consultantTimes;
        }

        public List<Obj_ConsultantPrice> getConsultantPrice() {
            return consultantPrice;
        }

        /**
         * getNearTime and getNear_time read the same near_time field, and setNearTime and
         * setNear_time both write it, so either name has the same effect.
         */
        public String getNearTime() {
            return near_time;
        }

        public String getNear_time() {
            return near_time;
        }

        public String getRule() {
            return rule;
        }

        public String getTarget_month_name() {
            return target_month_name;
        }

        public void setConsultant(Obj_Consultant consultant) {
            this.consultant = consultant;
        }

        public void setConsultantPrice(List<Obj_ConsultantPrice> consultantPrice) {
            this.consultantPrice = consultantPrice;
        }

        public void setNearTime(String near_time) {
            this.near_time = near_time;
        }

        public void setNear_time(String near_time) {
            this.near_time = near_time;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setTarget_month_name(String target_month_name) {
            this.target_month_name = target_month_name;
        }

        /**
         * One entry of consultantTimes: a date_format text, its time slots and a times_count
         * string.
         */
        public class Obj_ConsultantDate {

            @SerializedName("date_format")
            @Expose
            private String dateFormat;
            @SerializedName("times")
            @Expose
            private List<Obj_Times> times;
            /**
             * times_count is text rather than a number and is not checked against the size of
             * times.
             */
            @SerializedName("times_count")
            @Expose
            private String timesCount;

            /**
             * No JSON key is declared for this flag; it starts false from both the initializer and
             * the primitive default until setSelected changes it.
             */
            private boolean isSelected = false;
            public String getDateFormat() {
                return dateFormat;
            }

            public List<Obj_Times> getTimes() {
                return times;
            }

            public String getTimesCount() {
                return timesCount;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }


            public void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }
            public void setTimes(List<Obj_Times> times) {
                this.times = times;
            }

            public void setTimesCount(String timesCount) {
                this.timesCount = timesCount;
            }


            /**
             * One time slot within a day; start_time and end_time stay raw strings, and reserved
             * is a boxed Integer that is null when absent.
             */
            public class Obj_Times {

                @SerializedName("end_time")
                @Expose
                private String endTime;

                @SerializedName("id")
                @Expose
                private Integer id;

                @SerializedName("reserved")
                @Expose
                private Integer reserved;

                @SerializedName("start_time")
                @Expose
                private String startTime;
                /**
                 * A slot's selection is separate from its day's isSelected; setting one does not
                 * change the other.
                 */
                private boolean isSelected = false;

                public String getEndTime() {
                    return endTime;
                }

                public Integer getId() {
                    return id;
                }

                public Integer getReserved() {
                    return reserved;
                }

                public String getStartTime() {
                    return startTime;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setReserved(Integer reserved) {
                    this.reserved = reserved;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }
            }

        }

        /**
         * One price option: duration, id and price are boxed Integers, so each is null when
         * missing; price is numeric here, unlike the String price in the list models.
         */
        public class Obj_ConsultantPrice {

            @SerializedName("duration")
            @Expose
            private Integer duration;

            @SerializedName("id")
            @Expose
            private Integer id;

            @SerializedName("price")
            @Expose
            private Integer price;

            /**
             * Starts false; setSelected on one option does not clear the others, so keeping a
             * single selection falls to the caller.
             */
            private boolean isSelected = false;

            public Integer getDuration() {
                return duration;
            }

            public Integer getId() {
                return id;
            }

            public Integer getPrice() {
                return price;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDuration(Integer duration) {
                this.duration = duration;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }

}
