/*
 * Gson target for the reply to storing a message: a status flag, a message string and the stored
 * Obj_Message under "data". A missing "status" key leaves the boolean false.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Message_Store {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Obj_Message data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Obj_Message getData() {
        return data;
    }
}
