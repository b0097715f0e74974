/*
 * Gson-mapped model of a response that carries a sort configuration, settings and two lists of
 * dashboard buttons. The accessors only read and write the fields, and any list or object absent
 * from the JSON stays null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_SortConfigs {


    public List<Obj_Dashboard> getDashboard_buttons() {
        return dashboard_buttons;
    }

    public List<Obj_Dashboard> getDashboard_buttons2() {
        return dashboard_buttons2;
    }

    @SerializedName("sort_config")
    @Expose
    private List<Obj_SortConfigs> sort_config = null;

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    public Obj_Settings getSettings() {
        return settings;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    /**
     * The mapping is crossed: this field, read by getDashboard_buttons, takes the
     * "dashboard_buttons_2" key, while dashboard_buttons2 takes "dashboard_buttons_1". Keep the
     * key strings, not the field names, in line with the payload.
     */
    @SerializedName("dashboard_buttons_2")
    @Expose
    private List<Obj_Dashboard> dashboard_buttons = null;

    @SerializedName("dashboard_buttons_1")
    @Expose
    private List<Obj_Dashboard> dashboard_buttons2 = null;

    public List<Obj_SortConfigs> getSort_config() {
        return sort_config;
    }

    public void setSort_config(List<Obj_SortConfigs> sort_config) {
        this.sort_config = sort_config;
    }

    public void setDashboard_buttons(List<Obj_Dashboard> dashboard_buttons) {
        this.dashboard_buttons = dashboard_buttons;
    }

    public void setDashboard_buttons2(List<Obj_Dashboard> dashboard_buttons2) {
        this.dashboard_buttons2 = dashboard_buttons2;
    }
}
