/*
 * Gson model of one product color, with uuid, title and a color string read from JSON keys of the
 * same names and exposed read-only; a missing key leaves its field null.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Color {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("color")
    @Expose
    private String color;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
