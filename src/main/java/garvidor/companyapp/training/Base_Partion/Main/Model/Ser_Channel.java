/*
 * A Gson model for a paged channel list response. It holds the Obj_Channel items in data, paging
 * info in meta, the category the list belongs to, and a subscription message and status. The
 * subscription fields have getters but no setters, so only deserialization fills them.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;

public class Ser_Channel {
    @SerializedName("category_information")
    @Expose
    private Obj_Category category_information;
    @SerializedName("data")
    @Expose
    private List<Obj_Channel> data = null;
    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;
    @SerializedName("subscription_message")
    @Expose
    private String subscription_message;
    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("subscription_status")
    @Expose
    private boolean subscription_status;

    public Obj_Category getCategory_information() {
        return category_information;
    }

    public void setCategory_information(Obj_Category category_information) {
        this.category_information = category_information;
    }

    public List<Obj_Channel> getData() {
        return data;
    }

    public void setData(List<Obj_Channel> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public String getSubscription_message() {
        return subscription_message;
    }

    public boolean isSubscription_status() {
        return subscription_status;
    }

}
