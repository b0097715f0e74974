/*
 * Gson model of one counseling category: an id, a title and an image path, read only through
 * getters.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_CounselingCategory {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The JSON key is "image", so renaming the field is harmless but changing the annotation
     * breaks parsing.
     */
    @SerializedName("image")
    @Expose
    private String icon;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
