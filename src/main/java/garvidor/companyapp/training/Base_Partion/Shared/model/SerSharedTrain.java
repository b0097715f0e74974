/*
 * Gson model of the subscription plan list under "data". Each Obj_Subscription carries a uuid, id,
 * type, title, duration and price. The id and price are strings, and the duration is an int that
 * stays 0 when its key is absent. Act_Shared_Train shows the title and price and parses the id to
 * an int.
 */
package garvidor.companyapp.training.Base_Partion.Shared.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SerSharedTrain {

    @SerializedName("data")
    @Expose
    private List<Obj_Subscription> data;

    public List<Obj_Subscription> getData() {
        return data;
    }

    public static class Obj_Subscription {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        /**
         * Kept as a string even though Act_Shared_Train needs an int; the parse there fails on any
         * non-numeric value.
         */
        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("duration")
        @Expose
        private int duration;

        @SerializedName("price")
        @Expose
        private String price;

        public String getUuid() {
            return uuid;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public String getPrice() {
            return price;
        }
    }
}
