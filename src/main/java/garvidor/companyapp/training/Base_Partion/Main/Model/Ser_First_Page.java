/*
 * Gson-mapped model of one JSON response for a first page. Each field takes its value from the
 * JSON key named in its @SerializedName, so the key strings must match the payload while the Java
 * field names can differ. Nested objects such as settings, popup, static uuids and the VPN block
 * map to their own types. The accessors only read and write these fields.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {

    /**
     * Stays null when the response has no "static_uuids" key, as do the other object fields, so
     * callers of the getters must allow for null.
     */
    @SerializedName("static_uuids")
    @Expose
    private Obj_Static_Uuids static_uuids = null;

    @SerializedName("vpn")
    @Expose
    private VpnModel vpn;

    @SerializedName("settings")
    @Expose
    private Obj_Settings settings;

    @SerializedName("popup")
    @Expose
    private Popup popup;

    @SerializedName("wallet")
    @Expose
    private String wallet;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * A primitive, so a missing "current_time" key leaves it at 0 rather than null, and callers
     * cannot tell an absent value from a real zero.
     */
    @SerializedName("current_time")
    @Expose
    private long current_time;

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    /**
     * The three counts below behave the same way: an absent key reads back as 0.
     */
    @SerializedName("message_count")
    @Expose
    private int message_count;

    @SerializedName("channel_count")
    @Expose
    private int channel_count;

    @SerializedName("forum_count")
    @Expose
    private int forum_count;

    public int getForum_count() {
        return forum_count;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public int getChannel_count() {
        return channel_count;
    }

    public VpnModel getVpn() {
        return vpn;
    }

    public void setVpn(VpnModel vpn) {
        this.vpn = vpn;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public Obj_Static_Uuids getStatic_uuids() {
        return static_uuids;
    }

    public void setStatic_uuids(Obj_Static_Uuids static_uuids) {
        this.static_uuids = static_uuids;
    }

    /**
     * Inner class for the "vpn" object. When their keys are absent, is_using defaults to false and
     * message to null.
     */
    public class VpnModel {

        @SerializedName("is_using")
        @Expose
        private boolean is_using;

        @SerializedName("message")
        @Expose
        private String message;

        public void setIs_using(boolean is_using) {
            this.is_using = is_using;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isIs_using() {
            return is_using;
        }

        public String getMessage() {
            return message;
        }
    }
}
