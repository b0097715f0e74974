/*
 * Wraps the list of counseling methods with its title, help text and a can_change flag, as Gson
 * decodes them; accessors store and return values unchanged.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Counseling_Way {

    /**
     * Primitive boolean, so a missing can_change key reads as false; nothing here stops
     * setSelected from being called on the items in data when it is false.
     */
    @SerializedName("can_change")
    @Expose
    private boolean can_change;
    @SerializedName("data")
    @Expose
    private List<Obj_CounselingWay> data;

    @SerializedName("help")
    @Expose
    private String help;

    @SerializedName("title")
    @Expose
    private String title;

    public List<Obj_CounselingWay> getData() {
        return data;
    }

    public String getHelp() {
        return help;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCan_change() {
        return can_change;
    }

    public void setCan_change(boolean can_change) {
        this.can_change = can_change;
    }

    public void setData(List<Obj_CounselingWay> data) {
        this.data = data;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
