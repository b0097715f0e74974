/*
 * Gson envelope of the single-webinar answer, whose data key holds one webinar object.
 */
package webinar.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerWebinarSingle {

    @SerializedName("data")
    @Expose
    private ObjWebinar data;

    public ObjWebinar getData() {
        return data;
    }
}
