/*
 * Gson model of a single blog response whose "data" object is read into Ser_Products_Single.Data.
 * getData returns null when that key is absent.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public class Ser_Single_blog {

    @SerializedName("data")
    @Expose
    private Ser_Products_Single.Data data;

    public Ser_Products_Single.Data getData() {
        return data;
    }
}
