/*
 * Gson model for one page of comments on a gallery post. "data" holds the comments, "meta" the
 * paging info, and "post" the post itself as an Obj_Gallery. Act_GallerySingle reads all three on
 * every page it loads.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_GallerySingle {

    @SerializedName("data")
    @Expose
    private List<Obj_Comment> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    @SerializedName("post")
    @Expose
    private Ser_GalleryList.Obj_Gallery post;

    public List<Obj_Comment> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public Ser_GalleryList.Obj_Gallery getPost() {
        return post;
    }

    public static class Obj_Comment {

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("user_name")
        @Expose
        private String user_name;

        /**
         * Kept as the raw string from the JSON and displayed unchanged.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public String getDescription() {
            return description;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
