/*
 * Paged basket response that Gson fills: the rows under "data", paging details under "meta", whose
 * last page the basket screen passes to its pager, and the basket total as a string for the total
 * line.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Basket_List {

    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("total_price")
    @Expose
    private String total_price;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public String getTotal_price() {
        return total_price;
    }
}
