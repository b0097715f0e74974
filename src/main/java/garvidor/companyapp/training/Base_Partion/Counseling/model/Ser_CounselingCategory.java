/*
 * Wraps a category response: Gson fills data from the consultantSpecialties key and sliders from
 * the sliders key.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

public class Ser_CounselingCategory {

    /**
     * The field is named data while the JSON key is consultantSpecialties; sliders has no setter,
     * so getSliders only returns what was decoded.
     */
    @SerializedName("consultantSpecialties")
    @Expose
    private List<Obj_CounselingCategory> data;
    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders;

    public List<Obj_CounselingCategory> getData() {
        return data;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public void setData(List<Obj_CounselingCategory> data) {
        this.data = data;
    }
}
