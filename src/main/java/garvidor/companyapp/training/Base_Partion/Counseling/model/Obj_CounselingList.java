/*
 * Describes one consultant entry in a list response, filled by Gson from the JSON keys named in
 * each @SerializedName and exposed through getters and setters that store and return values
 * unchanged. Counts and price use mixed types: commentCount and rateCount are boxed Integers,
 * consultationsCount and price are Strings, and rate is a primitive float.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_CounselingList {
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * Boxed, so a missing commentCount is null; callers that unbox it or do arithmetic with it
     * must check for null first.
     */
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    /**
     * Held as a String, so it cannot be summed or compared numerically without parsing; a value
     * like "12" must be turned into a number by the caller.
     */
    @SerializedName("consultationsCount")
    @Expose
    private String consultationsCount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("degree")
    @Expose
    private String degree;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * price is kept as received text; no currency or number format is applied here.
     */
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * Primitive float, so an absent or null rate leaves 0.0f while rateCount beside it stays null;
     * one item can therefore carry rate 0.0 with a null count.
     */
    @SerializedName("rate")
    @Expose
    private float rate;
    @SerializedName("rateCount")
    @Expose
    private Integer rateCount;
    @SerializedName("skill")
    @Expose
    private String skill;
    @SerializedName("specialty")
    @Expose
    private String specialty;
    /**
     * specialty_id sits next to the specialty string; only the boxed id can be null when its key
     * is missing.
     */
    @SerializedName("specialty_id")
    @Expose
    private Integer specialtyId;
    @SerializedName("successfulConsultationsText")
    @Expose
    private String successfulConsultationsText;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public String getAvatar() {
        return avatar;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getConsultationsCount() {
        return consultationsCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDegree() {
        return degree;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public float getRate() {
        return rate;
    }

    public Integer getRateCount() {
        return rateCount;
    }

    public String getSkill() {
        return skill;
    }

    public String getSpecialty() {
        return specialty;
    }

    public Integer getSpecialtyId() {
        return specialtyId;
    }

    public String getSuccessfulConsultationsText() {
        return successfulConsultationsText;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setConsultationsCount(String consultationsCount) {
        this.consultationsCount = consultationsCount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRateCount(Integer rateCount) {
        this.rateCount = rateCount;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setSpecialtyId(Integer specialtyId) {
        this.specialtyId = specialtyId;
    }

    public void setSuccessfulConsultationsText(String successfulConsultationsText) {
        this.successfulConsultationsText = successfulConsultationsText;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
