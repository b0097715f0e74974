/*
 * Models one selectable counseling method from JSON, pairing server fields with a client-side
 * loading flag.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_CounselingWay {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uuid")
    @Expose
    private String uuid;
    /**
     * selected is read from JSON, so the server's value is the starting state; setSelected later
     * overwrites it on this object only.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    private boolean loading = false;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
