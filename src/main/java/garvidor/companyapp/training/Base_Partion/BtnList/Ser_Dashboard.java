/*
 * Gson model for the button-list reply. The JSON "buttons" array maps to data, which stays null
 * when that key is missing.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Dashboard;

public class Ser_Dashboard
{


    @SerializedName("buttons")
    @Expose
    private List<Obj_Dashboard> data = null;

    public List<Obj_Dashboard> getData()
    {
        return data;
    }

    public void setData(List<Obj_Dashboard> data)
    {
        this.data = data;
    }
}
