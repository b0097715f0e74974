/*
 * Gson model of one webinar as the API sends it, read through getters by the list and detail
 * screens. Each field maps to the JSON key named in its @SerializedName. A key missing from the
 * JSON leaves the field at its Java default, so strings and prices can be null and is_buy is
 * false.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObjWebinar {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("category_uuid")
    @Expose
    private String category_uuid;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("start_date")
    @Expose
    private String start_date;

    @SerializedName("teacher")
    @Expose
    private String teacher;

    /**
     * Null when the answer has no prices key. WebinarSingleActivity swaps it for an empty list
     * before building the ticket adapter.
     */
    @SerializedName("prices")
    @Expose
    private List<ObjWebinarPrice> prices = null;

    /**
     * Decides in showWebinar whether the entry link or the ticket list is shown.
     */
    @SerializedName("is_buy")
    @Expose
    private boolean is_buy;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory_uuid() {
        return category_uuid;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTeacher() {
        return teacher;
    }

    public List<ObjWebinarPrice> getPrices() {
        return prices;
    }

    public boolean isIs_buy() {
        return is_buy;
    }
}
