/*
 * Gson model of the reply for one course page. The top level holds a single "data" object, which
 * nests the course details, per-course switches, a list of items with its meta, and a suggested
 * list. Information extends Obj_Data, so the JSON object under "information" fills both the
 * inherited fields and the ones declared here. Any key absent from the reply leaves its field at
 * null or 0, so callers check nested objects and lists before use.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Products_Single {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null when the reply has no "data" key, so the outer object must be checked before any
     * chained getter.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("information")
        @Expose
        private Information information;

        @SerializedName("config")
        @Expose
        private Config config;

        /**
         * Parsed independently of suggested_list, so either may be null while the other is filled.
         */
        @SerializedName("list")
        @Expose
        private List<Obj_Data> list;

        @SerializedName("meta")
        @Expose
        private Obj_Meta meta;

        @SerializedName("suggested_list")
        @Expose
        private List<Obj_Data> suggestedList;

        public Information getInformation() {
            return information;
        }

        public Config getConfig() {
            return config;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }

        public List<Obj_Data> getSuggestedList() {
            return suggestedList;
        }
    }

    /**
     * These switches are read as numbers, not booleans; a missing key reads as 0.
     */
    public static class Config {

        @SerializedName("bookmark_able")
        @Expose
        private int bookmark_able;

        @SerializedName("comment_able")
        @Expose
        private int comment_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }
    }

    /**
     * The course fields that Obj_Data does not hold.
     */
    public static class Information extends Obj_Data {

        /**
         * Every String field below is null when its key is absent, and an empty string when the
         * server sends one.
         */
        @SerializedName("share_link")
        @Expose
        private String share_link;

        @SerializedName("continuous")
        @Expose
        private int continuous;

        @SerializedName("teacher")
        @Expose
        private String teacher;

        @SerializedName("duration")
        @Expose
        private String duration;

        @SerializedName("level")
        @Expose
        private String level;

        /**
         * The Java name differs from the JSON key; only the annotation ties them, so renaming the
         * field keeps parsing intact while changing the annotation does not.
         */
        @SerializedName("presentation_type")
        @Expose
        private String presentationType;

        @SerializedName("teacher_bio")
        @Expose
        private String teacher_bio;

        @SerializedName("suitable_for")
        @Expose
        private String suitable_for;

        @SerializedName("benefits")
        @Expose
        private String benefits;

        @SerializedName("headlines")
        @Expose
        private String headlines;

        @SerializedName("prerequisite")
        @Expose
        private String prerequisite;

        /**
         * This key is camelCase in the JSON, unlike its neighbours, and the annotation must match
         * it exactly.
         */
        @SerializedName("userAccessCount")
        @Expose
        private int userAccessCount;

        /**
         * This and the two fields after it are plain ints from the reply; absent keys give 0.
         */
        @SerializedName("remember_status")
        @Expose
        private int remember_status;

        @SerializedName("introduce_status")
        @Expose
        private int introduce_status;

        @SerializedName("introduce_count")
        @Expose
        private int introduce_count;

        public String getShare_link() {
            return share_link;
        }

        public int getContinuous() {
            return continuous;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getDuration() {
            return duration;
        }

        public String getLevel() {
            return level;
        }

        public String getPresentationType() {
            return presentationType;
        }

        public String getTeacher_bio() {
            return teacher_bio;
        }

        public String getSuitable_for() {
            return suitable_for;
        }

        public String getBenefits() {
            return benefits;
        }

        public String getHeadlines() {
            return headlines;
        }

        public String getPrerequisite() {
            return prerequisite;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }
    }
}
