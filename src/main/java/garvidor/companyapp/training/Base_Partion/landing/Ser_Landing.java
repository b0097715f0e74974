/*
 * Gson model of the landing answer, with a title and a data string that Gson fills by name and the
 * getters read.
 */
package garvidor.companyapp.training.Base_Partion.landing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Landing {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("data")
    @Expose
    private String data;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
