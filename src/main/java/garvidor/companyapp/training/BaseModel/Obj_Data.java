/*
 * Holds one server item as Gson maps it: each annotated field takes the JSON key named in its
 * SerializedName, which differs from the Java name in several places (image, message,
 * progress_percent, shopProduct, suggested_list), so a key change on either side must be mirrored
 * there. The shop and suggestedList lists hold more Obj_Data, letting one response nest items to
 * any depth through the same mapping. Three fields have no annotations and so no explicit key.
 * Obj_File describes an attached file, and every member is a plain accessor with no logic.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Size;

/**
 * Has only the implicit no-argument constructor, which Gson uses, so the field initializers below
 * (null lists, true, -1) apply to every parsed instance before JSON values overwrite them.
 */
public class Obj_Data {
    /**
     * Boxed Integer, unlike count_children, so an absent or null "count" key leaves null, not 0;
     * unbox getCount() only after a null check.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("count_children")
    @Expose
    private int count_children;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Fed by the JSON key "image"; renaming the Java field is harmless, but the SerializedName
     * must match the server.
     */
    @SerializedName("image")
    @Expose
    private String imagePath;
    /**
     * Public and unannotated like loadingDownload, so code can flip it directly or through its
     * setter; a Gson instance built to require Expose never fills either flag.
     */
    public boolean loadingOnline = false;
    public boolean loadingDownload = false;
    /**
     * Held as text; any sum or comparison must parse it first, and it may be null when the key is
     * missing.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Stays null, not empty, when "tags" is absent, so readers must null-check before iterating.
     */
    @SerializedName("tags")
    @Expose
    private List<Obj_Carets> tags = null;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    @SerializedName("parent")
    @Expose
    private String parent;
    /**
     * Filled from "shopProduct"; each element goes through this same mapping, so nested items can
     * carry their own shop lists.
     */
    @SerializedName("shopProduct")
    @Expose
    private List<Obj_Data> shop = null;
    @SerializedName("discount_price")
    @Expose
    private String discount_price;
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    /**
     * Boxed like count: null when the server omits "rate".
     */
    @SerializedName("rate")
    @Expose
    private Integer rate;
    @SerializedName("alert")
    @Expose
    private boolean alert;
    @SerializedName("user_uuid")
    @Expose
    private String user_uuid;
    @SerializedName("api_token")
    @Expose
    private String api_token;
    /**
     * Filled from "message"; the getter and setter use the short name msg.
     */
    @SerializedName("message")
    @Expose
    private String msg;
    /**
     * Filled from "progress_percent", not "percent"; a plain int, so a missing key gives 0.
     */
    @SerializedName("progress_percent")
    @Expose
    private int percent;
    /**
     * Begins true, and because Gson goes through the no-argument constructor it stays true when
     * the key is absent; only an explicit false in the JSON or setActive_percent turns it off.
     */
    @SerializedName("active_percent")
    @Expose
    private boolean active_percent = true;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;
    @SerializedName("teachers_list")
    @Expose
    private String teachers_list;
    @SerializedName("category_title")
    @Expose
    private String category_title;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Another price value held as text alongside price and discount_price; this class never
     * derives one from another.
     */
    @SerializedName("ex_price")
    @Expose
    private String ex_price;
    @SerializedName("parent_uuid")
    @Expose
    private String parent_uuid;
    @SerializedName("parent_title")
    @Expose
    private String parent_title;
    @SerializedName("colors")
    @Expose
    private List<Obj_Color> colors = null;
    @SerializedName("sizes")
    @Expose
    private List<Obj_Size> sizes = null;
    /**
     * Key "suggested_list"; like shop, a list of this same type that stays null when absent.
     */
    @SerializedName("suggested_list")
    @Expose
    private List<Obj_Data> suggestedList = null;
    @SerializedName("attributes")
    @Expose
    private List<Obj_Attributes> attributes = null;
    /**
     * Key spelled "jsonArray_attributte" exactly as the server sends it; the field is a String, so
     * the value must arrive as a JSON string, and a raw array there would make parsing fail.
     */
    @SerializedName("jsonArray_attributte")
    @Expose
    private String json_attribute;
    /**
     * Null when the item has no "file" object.
     */
    @SerializedName("file")
    @Expose
    private Obj_File file;
    /**
     * No annotations and starts at -1 rather than 0 on every new instance; setStatus is the only
     * method in this class that changes it.
     */
    private int status = -1;
    @SerializedName("slider")
    @Expose
    private List<Obj_Slider> slider = null;

    public String getApi_token() {
        return api_token;
    }

    public List<Obj_Attributes> getAttributes() {
        return attributes;
    }

    public int getBookmark() {
        return bookmark;
    }

    public String getCategory_title() {
        return category_title;
    }

    public List<Obj_Color> getColors() {
        return colors;
    }

    public Integer getCount() {
        return count;
    }

    public int getCount_children() {
        return count_children;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getEx_price() {
        return ex_price;
    }

    public Obj_File getFile() {
        return file;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getJson_attribute() {
        return json_attribute;
    }

    public String getMsg() {
        return msg;
    }

    public String getParent() {
        return parent;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public int getPercent() {
        return percent;
    }

    public String getPrice() {
        return price;
    }

    public Integer getRate() {
        return rate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Obj_Data> getShop() {
        return shop;
    }

    public List<Obj_Size> getSizes() {
        return sizes;
    }

    public List<Obj_Slider> getSlider() {
        return slider;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Yields -1 until something sets a status.
     */
    public int getStatus() {
        return status;
    }

    public List<Obj_Data> getSuggestedList() {
        return suggestedList;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTeachers_list() {
        return teachers_list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isActive_percent() {
        return active_percent;
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isLoadingDownload() {
        return loadingDownload;
    }

    public boolean isLoadingOnline() {
        return loadingOnline;
    }

    public void setActive_percent(boolean active_percent) {
        this.active_percent = active_percent;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public void setAttributes(List<Obj_Attributes> attributes) {
        this.attributes = attributes;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setColors(List<Obj_Color> colors) {
        this.colors = colors;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCount_children(int count_children) {
        this.count_children = count_children;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setEx_price(String ex_price) {
        this.ex_price = ex_price;
    }

    public void setFile(Obj_File file) {
        this.file = file;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setJson_attribute(String json_attribute) {
        this.json_attribute = json_attribute;
    }

    public void setLoadingDownload(boolean loadingDownload) {
        this.loadingDownload = loadingDownload;
    }

    public void setLoadingOnline(boolean loadingOnline) {
        this.loadingOnline = loadingOnline;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParent_title(String parent_title) {
        this.parent_title = parent_title;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * Replaces the list reference; passing null makes getShop return null again.
     */
    public void setShop(List<Obj_Data> shop) {
        this.shop = shop;
    }

    public void setSizes(List<Obj_Size> sizes) {
        this.sizes = sizes;
    }

    public void setSlider(List<Obj_Slider> slider) {
        this.slider = slider;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuggestedList(List<Obj_Data> suggestedList) {
        this.suggestedList = suggestedList;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTeachers_list(String teachers_list) {
        this.teachers_list = teachers_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing Obj_Data instance, written
     * as data.new Obj_File().
     */
    public class Obj_File {

        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("time")
        @Expose
        private String time;
        /**
         * Separate from the outer Obj_Data type; both are plain ints, 0 when absent.
         */
        @SerializedName("type")
        @Expose
        private int type;
        /**
         * Kept as an int, not a boolean, so the JSON must carry a number here; true or false would
         * fail to parse.
         */
        @SerializedName("watermarkable")
        @Expose
        private int watermarkable;
        @SerializedName("cover")
        @Expose
        private String cover;
        /**
         * Set to an empty string at declaration, while online_path and path start as null.
         */
        @SerializedName("hls_path")
        @Expose
        private String hls_path = "";
        @SerializedName("online_path")
        @Expose
        private String online_path;
        /**
         * Filled from "key_number"; 0 when absent.
         */
        @SerializedName("key_number")
        @Expose
        private int keyNumber;
        /**
         * Int like watermarkable, with the same parsing rule.
         */
        @SerializedName("downloadable")
        @Expose
        private int downloadable;

        public String getCover() {
            return cover;
        }

        public int getDownloadable() {
            return downloadable;
        }

        public String getHls_path() {
            return hls_path;
        }

        public int getKeyNumber() {
            return keyNumber;
        }

        public String getOnline_path() {
            return online_path;
        }

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public int getWatermarkable() {
            return watermarkable;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDownloadable(int downloadable) {
            this.downloadable = downloadable;
        }

        public void setHls_path(String hls_path) {
            this.hls_path = hls_path;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public void setOnline_path(String online_path) {
            this.online_path = online_path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWatermarkable(int watermarkable) {
            this.watermarkable = watermarkable;
        }
    }


}
