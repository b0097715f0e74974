/*
 * Gson envelope for free files, holding a "data" list typed as Obj_File_Free and a "meta" object.
 * The subtype only names the items, since Obj_File_Free adds no fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_Trainings_Free {

    @SerializedName("data")
    @Expose
    private List<Obj_File_Free> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_File_Free> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
