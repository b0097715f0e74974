/*
 * A Gson model for a teacher or profile entry: name, description, image, id and counts, each bound
 * to a JSON key. Two fields carry a name from different keys: fullName from "fullName" and
 * full_name2 from "full_name". A response normally fills one of them, and the other stays null.
 * Counts are held as strings, so callers convert them before any arithmetic.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Teacher {
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("productCount")
    @Expose
    private String productCount;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Bound to the snake_case key "full_name", separate from fullName; getFullName returns null
     * when only this key was sent, and the reverse also holds.
     */
    @SerializedName("full_name")
    @Expose
    private String full_name2;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * A string, not a number, so a missing key gives null rather than 0.
     */
    @SerializedName("gallery_posts_count")
    @Expose
    private String gallery_posts_count;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFull_name2() {
        return full_name2;
    }

    public void setFull_name2(String full_name2) {
        this.full_name2 = full_name2;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGallery_posts_count() {
        return gallery_posts_count;
    }

    public void setGallery_posts_count(String gallery_posts_count) {
        this.gallery_posts_count = gallery_posts_count;
    }
}
