/*
 * Gson target for a paged message list: the JSON "data" array fills data and "meta" fills meta. It
 * implements Ser_Page for Obj_Message, and since it has no setters, only Gson's reflection fills
 * the fields.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;

public class Ser_Message implements Ser_Page<Obj_Message> {

    @SerializedName("data")
    @Expose
    private List<Obj_Message> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
