/*
 * Gson model of the notification settings list. "data" holds one Obj_Push per kind, with its
 * numeric id, its title and an int status. Act_Setting_Push treats status 1 as on and sends back
 * each id with 1 or 0.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Push {

    @SerializedName("data")
    @Expose
    private List<Obj_Push> data;

    public List<Obj_Push> getData() {
        return data;
    }

    public static class Obj_Push {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("status")
        @Expose
        private int status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this object; nothing in this class sends the new value to the server.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
