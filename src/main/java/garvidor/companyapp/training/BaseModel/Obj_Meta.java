/*
 * Paging numbers Gson reads from a reply's "meta" object; Act_PagedList compares its current page
 * with last_page to decide whether more pages exist.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Meta {

    @SerializedName("per_page")
    @Expose
    private int perPage;

    @SerializedName("last_page")
    @Expose
    private int last_page;

    public int getPerPage() {
        return perPage;
    }

    public int getLast_page() {
        return last_page;
    }
}
