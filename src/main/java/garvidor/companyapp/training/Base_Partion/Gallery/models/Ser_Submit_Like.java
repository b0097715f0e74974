/*
 * Gson model of the reply to a like request: a status flag, a message, and the post's resulting
 * is_like and like_count. The primitive fields default to false or 0 when their key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Submit_Like {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("is_like")
    @Expose
    private boolean is_like;

    @SerializedName("like_count")
    @Expose
    private int like_count;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public int getLike_count() {
        return like_count;
    }
}
