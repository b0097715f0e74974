/*
 * Gson model of a basket response carrying a success flag, a message, the rows under "data" and
 * the total price as text. It has getters only, so its values come from deserialization alone, and
 * unlike the paged basket list it has no meta.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;

public class Ser_Check_BascketList {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<Obj_Data> data;

    @SerializedName("total_price")
    @Expose
    private String total_price;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Obj_Data> getData() {
        return data;
    }

    public String getTotal_price() {
        return total_price;
    }
}
