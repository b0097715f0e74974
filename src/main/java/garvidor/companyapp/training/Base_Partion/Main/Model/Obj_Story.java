/*
 * Story item that Gson parses from uuid, title and cover, and that is written to and read from a
 * Parcel field by field. The Parcel constructor and writeToParcel must use the same order (uuid,
 * title, imgPath, is_watch), or the fields come back shifted into the wrong slots.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable, since the story list travels to the story screen as a parcelable list extra.
 * is_watch is the local seen flag kept in the database.
 */
public class Obj_Story implements Parcelable {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The JSON key is "cover", not the field name.
     */
    @SerializedName("cover")
    @Expose
    private String imgPath;

    private int is_watch;

    /**
     * The no-arg constructor lets Gson and callers create an empty story and fill it afterwards,
     * the callers through the setters.
     */
    public Obj_Story() {
    }

    protected Obj_Story(Parcel in) {
        uuid = in.readString();
        title = in.readString();
        imgPath = in.readString();
        is_watch = in.readInt();
    }

    public static final Creator<Obj_Story> CREATOR = new Creator<Obj_Story>() {
        @Override
        public Obj_Story createFromParcel(Parcel in) {
            return new Obj_Story(in);
        }

        @Override
        public Obj_Story[] newArray(int size) {
            return new Obj_Story[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(title);
        dest.writeString(imgPath);
        dest.writeInt(is_watch);
    }

    /**
     * Returns 0 because the parcel holds only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }
}
