/*
 * Gson target for the reply to updating a user: a status flag, a message and the updated user. It
 * reuses Ser_User_Show.Data, so both replies expose the same user fields.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_User_Update {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Ser_User_Show.Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Ser_User_Show.Data getData() {
        return data;
    }
}
