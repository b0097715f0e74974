/*
 * Gson model of one channel response: its posts in data with paging meta, the channel details in
 * information, and a paid flag.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;

/**
 * One channel: its posts page and information; the local store keeps uuid and last_update_message per channel.
 */
public class Ser_Single_Channel {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("last_update_message")
    @Expose
    private String last_update_message;

    @SerializedName("data")
    @Expose
    private List<Obj_Message> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("information")
    @Expose
    private Obj_Channel information;

    /**
     * A missing is_paid is read as false, the boolean default.
     */
    @SerializedName("is_paid")
    @Expose
    private boolean is_paid;

    public String getUuid() {
        return uuid;
    }

    public String getLast_update_message() {
        return last_update_message;
    }

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public Obj_Channel getInformation() {
        return information;
    }

    public boolean isIs_paid() {
        return is_paid;
    }

    /**
     * Only uuid and last_update_message have setters, so only these two can change after parsing;
     * every other field stays as the JSON gave it.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setLast_update_message(String last_update_message) {
        this.last_update_message = last_update_message;
    }
}
