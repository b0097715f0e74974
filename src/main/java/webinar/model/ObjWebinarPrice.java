/*
 * One ticket option of a webinar, as Gson reads it from the prices array: its uuid, title and
 * price, with the price kept as a string. buyTicket passes the uuid and price on to the purchase
 * dialog.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjWebinarPrice {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
