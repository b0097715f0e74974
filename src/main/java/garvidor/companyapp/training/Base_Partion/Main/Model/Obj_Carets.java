/*
 * Gson model of one hashtag, holding its uuid and title, which are read-only once parsed;
 * Adapter_Carets shows the title with a leading "#".
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Carets {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }
}
