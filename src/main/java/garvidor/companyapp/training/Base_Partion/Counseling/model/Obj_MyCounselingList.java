/*
 * Represents one of the user's own counseling sessions as Gson decodes it. Every JSON key is
 * declared through @SerializedName, and the fields are reachable through plain getters and
 * setters. Unlike the list and profile models, id and duration are primitive ints, and commentable
 * and show_contact_method are primitive booleans, so missing keys turn into 0 or false instead of
 * null.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_MyCounselingList {
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("chat_link")
    @Expose
    private String chat_link;
    /**
     * color_status is kept as raw text beside status; nothing here parses it or checks that the
     * two agree.
     */
    @SerializedName("color_status")
    @Expose
    private String color_status;
    /**
     * Primitive boolean, so an absent commentable key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("commentable")
    @Expose
    private boolean commentable;
    @SerializedName("consultant")
    @Expose
    private String consultant;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * duration and id are primitive ints, so a missing value becomes 0; a session with id 0 cannot
     * be told apart from one whose id was not sent.
     */
    @SerializedName("duration")
    @Expose
    private int duration;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Defaults to 0.0f when rate is absent or null.
     */
    @SerializedName("rate")
    @Expose
    private float rate;

    @SerializedName("show_contact_method")
    @Expose
    private boolean show_contact_method;

    @SerializedName("skill")
    @Expose
    private String skill;
    @SerializedName("specialty")
    @Expose
    private String specialty;
    /**
     * date and start_time are separate raw strings; combining them into one moment is left to
     * callers.
     */
    @SerializedName("start_time")
    @Expose
    private String start_time;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is consultant_uuid, but the field and accessors are named uuid, so getUuid()
     * returns whatever was sent as consultant_uuid.
     */
    @SerializedName("consultant_uuid")
    @Expose
    private String uuid;

    public String getAvatar() {
        return avatar;
    }

    public String getChat_link() {
        return chat_link;
    }

    public String getColor_status() {
        return color_status;
    }

    public float getRate() {
        return rate;
    }

    public String getConsultant() {
        return consultant;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getSkill() {
        return skill;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCommentable() {
        return commentable;
    }

    public boolean isShow_contact_method() {
        return show_contact_method;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChat_link(String chat_link) {
        this.chat_link = chat_link;
    }

    public void setColor_status(String color_status) {
        this.color_status = color_status;
    }

    public void setCommentable(boolean commentable) {
        this.commentable = commentable;
    }

    public void setConsultant(String consultant) {
        this.consultant = consultant;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setShow_contact_method(boolean show_contact_method) {
        this.show_contact_method = show_contact_method;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
