/*
 * Paged order-list response that Gson fills: orders under "data" and paging details under "meta".
 * It implements Ser_Page, so it can be handled as a page of orders like any other paged response.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

public class Ser_AllOrderList implements Ser_Page<Obj_OrderSingle.Obj_Order> {

    @SerializedName("data")
    @Expose
    private List<Obj_OrderSingle.Obj_Order> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_OrderSingle.Obj_Order> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
