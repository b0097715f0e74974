/*
 * Gson wrapper for a single shop product response, whose "data" object is parsed into Obj_Data;
 * getData returns null if that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_Single_Shop_Product_Single {

    @SerializedName("data")
    @Expose
    private Obj_Data data;

    public Obj_Data getData() {
        return data;
    }
}
