/*
 * Gson target for the reply to a vote: a status flag and message at the top, with the vote itself
 * in the nested Obj_Vote under "data". Every field is filled only by Gson's reflection, because
 * neither class has setters.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Vote {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Obj_Vote data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Obj_Vote getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an outer Ser_Vote instance. The two
     * counters come from the server and are never computed here.
     */
    public static class Obj_Vote {

        @SerializedName("uuid")
        @Expose
        private String uuid;

        /**
         * An int, so a missing key reads as 0, as do like_count and dislike_count.
         */
        @SerializedName("value")
        @Expose
        private int value;

        @SerializedName("like_count")
        @Expose
        private int like_count;

        @SerializedName("dislike_count")
        @Expose
        private int dislike_count;

        public String getUuid() {
            return uuid;
        }

        public int getValue() {
            return value;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getDislike_count() {
            return dislike_count;
        }
    }
}
