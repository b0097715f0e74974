/*
 * Gson model for a list reply: a data array whose items each carry a mobile string. Nothing
 * initializes the field, so getData returns null when the JSON has no data key.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Introduce_List {

    @SerializedName("data")
    @Expose
    private List<Obj_Introduce> data;

    public List<Obj_Introduce> getData() {
        return data;
    }

    public static class Obj_Introduce {

        @SerializedName("mobile")
        @Expose
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
