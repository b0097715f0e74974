/*
 * Wraps one page of consultant comments: Gson puts the comment objects under data and the Obj_Meta
 * block under meta, and both are returned as stored.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_CounselingComments {

    /**
     * Left null, not empty, when the data key is missing, so callers must null-check before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_CounselingComments> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_CounselingComments> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_CounselingComments> data) {
        this.data = data;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}
