/*
 * Gson envelope of the webinar list answer: data holds the webinars and meta holds what the API
 * sends beside them. data is null when its key is absent, which ListLoader treats as failure.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class SerWebinar {

    @SerializedName("data")
    @Expose
    private List<ObjWebinar> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<ObjWebinar> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}
