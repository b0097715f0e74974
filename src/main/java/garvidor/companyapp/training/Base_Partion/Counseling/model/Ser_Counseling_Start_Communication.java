/*
 * Decodes the reply to starting a session's communication: a status flag, a message, and an
 * action_type with its action_value, all returned as stored.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Counseling_Start_Communication {

    /**
     * action_type and action_value come as a pair of strings; this class attaches no meaning to
     * either and does not check that one is present when the other is.
     */
    @SerializedName("action_type")
    @Expose
    private String action_type;
    @SerializedName("action_value")
    @Expose
    private String action_value;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private boolean status;

    public String getAction_type() {
        return action_type;
    }

    public String getAction_value() {
        return action_value;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setAction_value(String action_value) {
        this.action_value = action_value;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
