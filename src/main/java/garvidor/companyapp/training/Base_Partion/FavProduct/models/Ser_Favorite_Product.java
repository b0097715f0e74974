/*
 * Gson model of one page of favourite products: the "data" array maps to a list of Obj_Data and
 * "meta" maps to Obj_Meta. Both are exposed through the Ser_Page getters.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;

public class Ser_Favorite_Product implements Ser_Page<Obj_Data> {

    /**
     * A key missing from the JSON leaves its field null, so getData or getMeta can return null.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
