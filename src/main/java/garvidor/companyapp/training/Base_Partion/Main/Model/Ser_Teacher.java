/*
 * Gson envelope for teachers, holding a "data" list of Obj_Teacher and a "meta" object. Either
 * getter returns null when its key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Teacher {

    @SerializedName("data")
    @Expose
    private List<Obj_Teacher> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Teacher> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
