/*
 * Gson model of one sort configuration entry, made of three integers: type, status and sort.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_SortConfigs {

    /**
     * All three fields are primitives, so any key missing from the JSON reads as 0.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("sort")
    @Expose
    private int sort;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getSort() {
        return sort;
    }
}
