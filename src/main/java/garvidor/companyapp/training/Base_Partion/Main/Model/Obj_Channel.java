/*
 * Read-only Gson model of a channel as the server sends it: title, description, image path,
 * prices, counts, and a status flag with its message. It has no setters, so its values change only
 * through parsing.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Channel {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * price and ex_price stay strings exactly as received, so any comparison or arithmetic needs
     * the caller to parse them.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("ex_price")
    @Expose
    private String ex_price;

    /**
     * count and member_count come from separate JSON keys, and each defaults to 0 when its key is
     * missing.
     */
    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("time")
    @Expose
    private String time;

    /**
     * A missing channel_status key leaves this false, and channel_status_message may then be null.
     */
    @SerializedName("channel_status")
    @Expose
    private boolean channel_status;

    @SerializedName("channel_status_message")
    @Expose
    private String channel_status_message;

    @SerializedName("member_count")
    @Expose
    private int member_count;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public int getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public boolean isChannel_status() {
        return channel_status;
    }

    public String getChannel_status_message() {
        return channel_status_message;
    }

    public int getMember_count() {
        return member_count;
    }
}
