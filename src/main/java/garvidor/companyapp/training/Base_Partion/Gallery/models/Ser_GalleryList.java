/*
 * Gson model for a page of gallery posts: the "data" array of Obj_Gallery entries and the "meta"
 * paging block, exposed through Ser_Page. Obj_Gallery is also reused for the single post that
 * Ser_GallerySingle returns alongside its comments.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.BaseModel.Ser_Page;

public class Ser_GalleryList implements Ser_Page<Ser_GalleryList.Obj_Gallery> {

    @SerializedName("data")
    @Expose
    private List<Obj_Gallery> data;

    @SerializedName("meta")
    @Expose
    private Obj_Meta meta;

    public List<Obj_Gallery> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public static class Obj_Gallery {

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
         * A path that Act_GallerySingle appends to the stored file URL before loading the image.
         */
        @SerializedName("image")
        @Expose
        private String image;

        @SerializedName("like_count")
        @Expose
        private int like_count;

        @SerializedName("is_like")
        @Expose
        private boolean is_like;

        @SerializedName("comment_count")
        @Expose
        private int comment_count;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public int getLike_count() {
            return like_count;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public int getComment_count() {
            return comment_count;
        }

        /**
         * Only like_count and is_like have setters; they are the same two values that
         * Ser_Submit_Like returns.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setIs_like(boolean is_like) {
            this.is_like = is_like;
        }
    }
}
