/*
 * Holds one question, message or comment as Gson reads it from JSON, with a nested Obj_User for
 * the author and Obj_Detail for the post's settings. The adapters read it to fill rows. After a
 * vote they write the new vote and like count back through the setters.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Obj_Message {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * time and created_at are separate keys, and Adapter_Discuss shows created_at.
     */
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("created_at")
    @Expose
    private String created_at;

    /**
     * The JSON key view_count fills seen_count. The names differ, so match against the key when
     * comparing with the server.
     */
    @SerializedName("view_count")
    @Expose
    private int seen_count;

    @SerializedName("like_count")
    @Expose
    private int likes_count;

    @SerializedName("dislike_count")
    @Expose
    private int disLikes_count;

    /**
     * Comes from my_vote. The adapters treat 1 as liked and every other value, 0 included, as not
     * liked.
     */
    @SerializedName("my_vote")
    @Expose
    private int vote_status;

    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;

    /**
     * Gson leaves a list null, not empty, when its key is absent, so readers of tags and answer
     * must allow null.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags;

    /**
     * May be null; Adapter_Discuss shows an empty name in that case.
     */
    @SerializedName("user")
    @Expose
    private Obj_User user;

    @SerializedName("detail")
    @Expose
    private Obj_Detail detail;

    @SerializedName("answer")
    @Expose
    private List<Obj_Answers> answer;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTime() {
        return time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public int getVote_status() {
        return vote_status;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public Obj_User getUser() {
        return user;
    }

    public Obj_Detail getDetail() {
        return detail;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public static class Obj_User {

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("family")
        @Expose
        private String family;

        @SerializedName("avatar")
        @Expose
        private String avatar;

        public String getName() {
            return name;
        }

        public String getFamily() {
            return family;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Whether the post takes comments and votes.
     */
    public static class Obj_Detail {

        @SerializedName("comment_status")
        @Expose
        private int comment_status;

        /**
         * Read from the key vote_status, unlike the outer vote_status field, which comes from
         * my_vote; the two are separate values.
         */
        @SerializedName("vote_status")
        @Expose
        private int vote_status;

        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }
    }
}
