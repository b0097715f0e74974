/*
 * Gson model of one wallet history entry. Gson fills the private fields by name, and the getters
 * only read them. price arrives and stays a string, paid a boolean, and status an int, each as the
 * server sends it.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_History_Wallet {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("paid")
    @Expose
    private boolean paid;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPaid() {
        return paid;
    }
}
