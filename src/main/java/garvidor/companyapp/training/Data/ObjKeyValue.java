/*
 * A read-only key and value pair that Gson fills from the JSON fields "key" and "value"; each
 * stays null when absent.
 */
package garvidor.companyapp.training.Data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjKeyValue {
    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
