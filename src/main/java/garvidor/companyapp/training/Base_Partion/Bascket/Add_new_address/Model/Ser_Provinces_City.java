/*
 * Gson maps a reply with a "status" flag and a "data" array of id and title objects onto these
 * classes. If Gson is built to require @Expose, only the annotated fields are read.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Provinces_City {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("data")
    @Expose
    private List<Obj_Provinces_City> data;

    public boolean isStatus() {
        return status;
    }

    public List<Obj_Provinces_City> getData() {
        return data;
    }

    /**
     * Each entry pairs a numeric id with a display title; if a key is missing from the JSON, the
     * id stays 0 and the title stays null.
     */
    public static class Obj_Provinces_City {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("title")
        @Expose
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
