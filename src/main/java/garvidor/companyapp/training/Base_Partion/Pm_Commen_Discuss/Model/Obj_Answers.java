/*
 * Holds one answer as Gson reads it from JSON. Each @SerializedName key fills the field below it,
 * and @Expose marks the field for a Gson built to skip unmarked fields. Only the like count and
 * the vote have setters, so a like can be written back into a loaded answer.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Obj_Answers {

    @SerializedName("full_name")
    @Expose
    private String full_name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("date")
    @Expose
    private String date;

    /**
     * The key like_count fills likes_count, and my_vote fills vote_status. An absent key leaves
     * the int at 0.
     */
    @SerializedName("like_count")
    @Expose
    private int likes_count;

    @SerializedName("my_vote")
    @Expose
    private int vote_status;

    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;

    public String getFull_name() {
        return full_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getVote_status() {
        return vote_status;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }
}
