/*
 * Gson model of the application config response, with an int status, a message, the api_url string
 * and a list of Obj_Configs entries. A missing key leaves status at 0 and the others null, so
 * configs must be checked before it is iterated.
 */
package garvidor.companyapp.training.Base_Partion.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_ApplicationConfig {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    @SerializedName("configs")
    @Expose
    private List<Obj_Configs> configs;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public List<Obj_Configs> getConfigs() {
        return configs;
    }
}
