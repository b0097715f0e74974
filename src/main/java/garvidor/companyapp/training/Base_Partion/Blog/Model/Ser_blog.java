/*
 * Gson model of one page of blog items. The "data" array becomes the list and "meta" the paging
 * details, and both are offered through the Ser_Page interface.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Ser_blog implements Ser_Page<Obj_blog> {

    @SerializedName("data")
    @Expose
    private List<Obj_blog> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
