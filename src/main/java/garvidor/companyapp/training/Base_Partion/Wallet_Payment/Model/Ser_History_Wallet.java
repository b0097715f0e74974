/*
 * Gson model of one history page. data holds the page's entries, meta supplies the last page for
 * paging, and wallet, when not null, is the balance the activity stores and shows.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_History_Wallet {

    @SerializedName("data")
    @Expose
    private List<Obj_History_Wallet> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getWallet() {
        return wallet;
    }
}
