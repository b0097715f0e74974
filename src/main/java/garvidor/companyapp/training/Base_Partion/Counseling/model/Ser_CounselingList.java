/*
 * Wraps the consultant list response. Gson fills a page of Obj_CounselingList items, paging meta,
 * sliders, filter and skill key-value lists, plus a flag and a message about requesting a call.
 * Getters return fields as stored, except getSkills, which substitutes an empty list.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Data.ObjKeyValue;

public class Ser_CounselingList {

    /**
     * Primitive boolean paired with can_request_for_call_msg; a missing key reads as false.
     */
    @SerializedName("can_request_for_call")
    @Expose
    private boolean can_request_for_call;

    @SerializedName("can_request_for_call_msg")
    @Expose
    private String can_request_for_call_msg;

    /**
     * Unlike getSkills, getData and getFilters return null when their keys are absent.
     */
    @SerializedName("data")
    @Expose
    private List<Obj_CounselingList> data;

    @SerializedName("filters")
    @Expose
    private List<ObjKeyValue> filters;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("skills")
    @Expose
    private List<ObjKeyValue> skills;

    @SerializedName("sliders")
    @Expose
    private List<Obj_Slider> sliders;

    public String getCan_request_for_call_msg() {
        return can_request_for_call_msg;
    }

    public List<Obj_CounselingList> getData() {
        return data;
    }

    public List<ObjKeyValue> getFilters() {
        return filters;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    /**
     * Returns a new empty ArrayList when skills was not sent, so callers can loop without a null
     * check; items added to that empty list are not kept, because nothing stores it back.
     */
    public List<ObjKeyValue> getSkills() {
        return skills == null ? new ArrayList<>() : skills;
    }

    public List<Obj_Slider> getSliders() {
        return sliders;
    }

    public boolean isCan_request_for_call() {
        return can_request_for_call;
    }

    public void setCan_request_for_call(boolean can_request_for_call) {
        this.can_request_for_call = can_request_for_call;
    }

    public void setCan_request_for_call_msg(String can_request_for_call_msg) {
        this.can_request_for_call_msg = can_request_for_call_msg;
    }

    public void setData(List<Obj_CounselingList> data) {
        this.data = data;
    }

    public void setFilters(List<ObjKeyValue> filters) {
        this.filters = filters;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setSliders(List<Obj_Slider> sliders) {
        this.sliders = sliders;
    }
}
