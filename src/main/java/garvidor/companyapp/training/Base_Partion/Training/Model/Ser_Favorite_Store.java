/*
 * Gson model for the reply to storing a bookmark: a status flag, a message and the resulting
 * bookmark value.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Favorite_Store {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Stays 0 when the reply has no bookmark key, since Gson leaves primitive fields at their
     * defaults.
     */
    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getBookmark() {
        return bookmark;
    }
}
