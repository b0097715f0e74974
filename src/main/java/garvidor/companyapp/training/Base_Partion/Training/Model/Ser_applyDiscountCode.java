/*
 * Gson model for the discount-code reply: a status flag, a message and the new price.
 */
package garvidor.companyapp.training.Base_Partion.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_applyDiscountCode {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept as the string the server sends, with nothing here parsing it as a number. It is null
     * when the key is absent.
     */
    @SerializedName("price_new")
    @Expose
    private String priceNew;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPriceNew() {
        return priceNew;
    }
}
