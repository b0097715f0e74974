/*
 * Read-only Gson model of a popup: an active flag, the last update time, its text, a button label,
 * an action type with its target, and an optional attached file.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Popup {

    /**
     * A boxed Boolean, so a missing key gives null rather than false;
     * Boolean.TRUE.equals(getIsActive()) avoids an unboxing exception.
     */
    @SerializedName("is_active")
    @Expose
    private Boolean isActive;

    /**
     * Kept as the raw string, since nothing here parses it.
     */
    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("button_text")
    @Expose
    private String buttonText;

    @SerializedName("action_type")
    @Expose
    private String actionType;

    /**
     * Read from the JSON key action_uuid, though the field and its getter call it actionValue.
     */
    @SerializedName("action_uuid")
    @Expose
    private String actionValue;

    @SerializedName("file")
    @Expose
    private Obj_Data.Obj_File file;

    public Boolean getIsActive() {
        return isActive;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }
}
