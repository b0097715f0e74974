/*
 * Holds one consultant's profile as Gson reads it from JSON. Each field is bound to a JSON key by
 * @SerializedName, and plain getters and setters expose it with no checks or conversion. Object
 * fields stay null when their key is missing, while the primitive rate falls back to 0.0f.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Consultant {
    /**
     * The JSON key about_me fills this field, so renaming the Java field changes nothing on the
     * wire; for {"about_me":"hi"}, getAbout() returns "hi".
     */
    @SerializedName("about_me")
    @Expose
    private String about;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("license_number")
    @Expose
    private String license_number;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Primitive float, so a missing or null rate leaves 0.0f, and callers cannot tell an unrated
     * consultant from a zero rating.
     */
    @SerializedName("rate")
    @Expose
    private float rate;

    @SerializedName("skill")
    @Expose
    private String skill;

    @SerializedName("skill_consultant")
    @Expose
    private String skill_consultant;

    @SerializedName("specialty")
    @Expose
    private String specialty;

    /**
     * Boxed Integer, unlike rate, so an absent specialty_id stays null; unboxing it into an int
     * then throws NullPointerException.
     */
    @SerializedName("specialty_id")
    @Expose
    private Integer specialtyId;

    /**
     * Kept as a String, not a number, so it is passed along as received text.
     */
    @SerializedName("successfulConsultationsText")
    @Expose
    private String successfulConsultationsText;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("work_experience")
    @Expose
    private String work_experience;

    public String getAbout() {
        return about;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getLicense_number() {
        return license_number;
    }

    public String getName() {
        return name;
    }

    public float getRate() {
        return rate;
    }

    public String getSkill() {
        return skill;
    }

    /**
     * This is the only accessor for skill_consultant; no setter writes it, so its value comes from
     * deserialization alone.
     */
    public String getSkillConsultant() {
        return skill_consultant;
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

    public String getVideo() {
        return video;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLicense_number(String license_number) {
        this.license_number = license_number;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the value as given; no range is enforced, so negative or out-of-scale rates pass
     * through unchanged.
     */
    public void setRate(float rate) {
        this.rate = rate;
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

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWork_experience(String work_experience) {
        this.work_experience = work_experience;
    }
}
