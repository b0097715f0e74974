/*
 * Gson model of one category. Each field is read from the JSON key named in its SerializedName,
 * and only image has a setter.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Category {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("ex_price")
    @Expose
    private String ex_price;

    /**
     * Primitive, so it reads 0 when the key is missing.
     */
    @SerializedName("count")
    @Expose
    private int count;

    /**
     * Null or empty marks a top-level category in Dialog_SelectCategory, which links levels by
     * matching this value to another category's uuid.
     */
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("subcategory_status")
    @Expose
    private int subcategory_status;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public int getCount() {
        return count;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public int getSubcategory_status() {
        return subcategory_status;
    }

    /**
     * The only mutator, so image can be rewritten after parsing while every other field keeps its
     * parsed value.
     */
    public void setImage(String image) {
        this.image = image;
    }
}
