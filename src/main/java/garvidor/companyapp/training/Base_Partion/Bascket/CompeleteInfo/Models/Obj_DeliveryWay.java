/*
 * One delivery way as Gson reads it: an id, a title, a price kept as text and a description. It
 * also has a checked flag that is not mapped to JSON and tracks the user's choice on screen.
 * Act_CompeleteInfo will not submit unless the selected way reports checked.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_DeliveryWay {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Has no SerializedName or Expose, so it starts false on every parsed object and changes only
     * through setChecked.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The price stays the server's string; nothing here converts it to a number.
     */
    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
