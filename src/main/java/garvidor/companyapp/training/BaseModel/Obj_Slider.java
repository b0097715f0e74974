/*
 * Maps one slider entry from JSON through Gson: an action type and uuid, cover, sort, target and
 * title, plus a nested color set and a nested file description. Every field is annotated with its
 * exact key, and the class only stores and returns values, leaving the meaning of action_type,
 * continuous and target to its callers.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so Gson creates it directly; absent int keys
 * read as 0 and absent objects as null.
 */
public class Obj_Slider {
    @SerializedName("action_type")
    @Expose
    private int action_type;
    @SerializedName("action_uuid")
    @Expose
    private String action_uuid;
    /**
     * Inner, non-static Obj_color: building one with new needs a slider, as slider.new
     * Obj_color().
     */
    @SerializedName("color")
    @Expose
    private Obj_color color;
    /**
     * Plain int read from "continuous"; 0 when the key is missing.
     */
    @SerializedName("continuous")
    @Expose
    private int continuous;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * Uses the static nested Obj_file below, a smaller shape than Obj_Data's file type with only
     * path, size, time and type.
     */
    @SerializedName("file")
    @Expose
    private Obj_file file;
    /**
     * Read as an int; this class only stores it and never sorts anything.
     */
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("uuid")
    @Expose
    private String uuid;

    public int getAction_type() {
        return action_type;
    }

    public String getAction_uuid() {
        return action_uuid;
    }

    /**
     * Null when the entry had no "color" object, so check before reading bg, border or text.
     */
    public Obj_color getColor() {
        return color;
    }

    public int getContinuous() {
        return continuous;
    }

    public String getCover() {
        return cover;
    }

    public Obj_file getFile() {
        return file;
    }

    public int getSort() {
        return sort;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setAction_uuid(String action_uuid) {
        this.action_uuid = action_uuid;
    }

    public void setColor(Obj_color color) {
        this.color = color;
    }

    public void setContinuous(int continuous) {
        this.continuous = continuous;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFile(Obj_file file) {
        this.file = file;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public class Obj_color {
        /**
         * Colors are kept as raw strings; parsing them into color values is left to the caller.
         */
        @SerializedName("bg")
        @Expose
        private String bg;
        @SerializedName("border")
        @Expose
        private String border;
        @SerializedName("text")
        @Expose
        private String text;

        public String getBg() {
            return bg;
        }

        public String getBorder() {
            return border;
        }

        public String getText() {
            return text;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setBorder(String border) {
            this.border = border;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Static, so it can be created with new Obj_Slider.Obj_file() without any slider instance.
     */
    public static class Obj_file {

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
         * An int, so the JSON must carry a number for "type".
         */
        @SerializedName("type")
        @Expose
        private int type;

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
    }
}
