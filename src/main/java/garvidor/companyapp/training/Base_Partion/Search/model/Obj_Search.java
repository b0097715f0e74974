/*
 * Gson model of one search hit. Each field is read from the JSON key in its @SerializedName and
 * stays null when that key is missing. All values, the price included, are kept as strings and get
 * no parsing here.
 */
package garvidor.companyapp.training.Base_Partion.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Search {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("ex_price")
    @Expose
    private String ex_price;

    @SerializedName("teachers_list")
    @Expose
    private String teachers_list;

    /**
     * Read from "parent_title", whose name differs from the field's. Renaming the field keeps
     * parsing working, but changing the annotation does not.
     */
    @SerializedName("parent_title")
    @Expose
    private String parentTitle;

    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;

    /**
     * Kept as the server's string, with no unit conversion in this class.
     */
    @SerializedName("size")
    @Expose
    private String size;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public String getTeachers_list() {
        return teachers_list;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getSize() {
        return size;
    }
}
