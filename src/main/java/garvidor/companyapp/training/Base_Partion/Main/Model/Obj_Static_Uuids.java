package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Static_Uuids {

    @SerializedName("forum_category_uuid")
    @Expose
    private String forum_category_uuid;

    @SerializedName("channel_category_uuid")
    @Expose
    private String channel_category_uuid;

    @SerializedName("gallery_category_uuid")
    @Expose
    private String gallery_category_uuid;

    public String getForum_category_uuid() {
        return forum_category_uuid;
    }

    public String getChannel_category_uuid() {
        return channel_category_uuid;
    }

    public String getGallery_category_uuid() {
        return gallery_category_uuid;
    }
}
