/*
 * A Gson model for one dashboard button holding its action, icon, value and titles in two
 * languages. Each string field is bound to its JSON key by SerializedName and carries Expose for
 * Gson instances that require it. The plain getters and setters add no logic.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Dashboard {

    @SerializedName("btn_click_action")
    @Expose
    private String btn_click_action;
    @SerializedName("btn_icon")
    @Expose
    private String btn_icon;
    @SerializedName("btn_title")
    @Expose
    private String btn_title;
    @SerializedName("btn_title_en")
    @Expose
    private String btn_title_en;
    @SerializedName("btn_value")
    @Expose
    private String btn_value;
    /**
     * Has no annotations, so a Gson instance that requires Expose never fills it from JSON. It
     * stays false until setBadge is called.
     */
    private boolean badge = false;

    public String getBtn_click_action() {
        return btn_click_action;
    }

    public void setBtn_click_action(String btn_click_action) {
        this.btn_click_action = btn_click_action;
    }

    public String getBtn_icon() {
        return btn_icon;
    }

    public void setBtn_icon(String btn_icon) {
        this.btn_icon = btn_icon;
    }

    public String getBtn_title() {
        return btn_title;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }


    public String getBtn_value() {
        return btn_value;
    }

    public void setBtn_value(String btn_value) {
        this.btn_value = btn_value;
    }


    public String getBtn_title_en() {
        return btn_title_en;
    }

    public void setBtn_title_en(String btn_title_en) {
        this.btn_title_en = btn_title_en;
    }

    public boolean isBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }
}
