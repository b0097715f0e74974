/*
 * Holds the academy endpoint's JSON body as Gson maps it: each field takes the value of the key
 * named in its SerializedName annotation, and @Expose keeps the field counted when Gson is set to
 * honor only exposed fields. A key absent from the JSON leaves its field null.
 * Act_Academy.Response reads all four fields, and the banner reuses the slider item shape.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;

public class Ser_Academy {

    @SerializedName("dashboard_buttons")
    @Expose
    private List<Obj_Dashboard> dashboard_buttons = null;

    @SerializedName("banner")
    @Expose
    private Obj_Slider banner;

    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders = null;

    @SerializedName("categories")
    @Expose
    private List<Obj_Category> categories  = null;

    public List<Obj_Dashboard> getDashboard_buttons() {
        return dashboard_buttons;
    }

    public void setDashboard_buttons(List<Obj_Dashboard> dashboard_buttons) {
        this.dashboard_buttons = dashboard_buttons;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public void setSliders(List<Obj_Slider> sliders) {
        this.sliders = sliders;
    }

    public Obj_Slider getBanner() {
        return banner;
    }

    public void setBanner(Obj_Slider banner) {
        this.banner = banner;
    }

    public List<Obj_Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Obj_Category> categories) {
        this.categories = categories;
    }
}
