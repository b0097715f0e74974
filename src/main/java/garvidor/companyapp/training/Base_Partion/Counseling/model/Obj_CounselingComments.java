/*
 * Carries one comment on a consultant as decoded by Gson. Each field is tied to its JSON key and
 * read or replaced through plain accessors.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_CounselingComments {

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * consultant and user are plain strings here, not nested objects.
     */
    @SerializedName("consultant")
    @Expose
    private String consultant;

    /**
     * created_at and updated_at arrive as raw strings; nothing here parses or validates them, so
     * any date handling belongs to the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Boxed Integer, so a comment without an id decodes to null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    /**
     * Primitive float taken from user_rate; when the key is absent or null it stays 0.0f.
     */
    @SerializedName("user_rate")
    @Expose
    private float userRate;

    public String getComment() {
        return comment;
    }

    public String getConsultant() {
        return consultant;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUser() {
        return user;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public float getUserRate() {
        return userRate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConsultant(String consultant) {
        this.consultant = consultant;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserRate(float userRate) {
        this.userRate = userRate;
    }
}
