/*
 * Gson model of a blog list item: uuid, title, description and image path. Adapter_Blog_Main shows
 * its title and image and opens Act_BlogSingle with the uuid.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A free file of a course, in the course item fields.
 */
public class Obj_blog {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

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

    /**
     * This is the only setter, so the image path is the one field that can be replaced after
     * parsing.
     */
    public void setImage(String image) {
        this.image = image;
    }
}
