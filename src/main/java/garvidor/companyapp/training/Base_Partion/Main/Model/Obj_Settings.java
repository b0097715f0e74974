/*
 * A Gson model for the settings response. It has flat top-level fields (about text, file and
 * server URLs, privacy, app version and version text) plus a nested "general" object, Obj_general.
 * Obj_general repeats several of the same keys and adds Android update rules, watermark settings
 * and wallet charge limits. The two copies of a repeated key are separate fields, and callers read
 * whichever level they need. The accessors are plain and do no checking or conversion.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {

    @SerializedName("about_us")
    @Expose
    private String about_us;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("server_url")
    @Expose
    private String server_url;
    /**
     * Version and version text are kept as raw strings; any comparison or parsing happens in the
     * callers.
     */
    @SerializedName("version_app")
    @Expose
    private String version_app;
    @SerializedName("version_text")
    @Expose
    private String version_text;
    /**
     * Stays null when the response has no "general" key, so callers must check it before reading
     * nested settings.
     */
    @SerializedName("general")
    @Expose
    private Obj_general general;

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getVersion_app() {
        return version_app;
    }

    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public Obj_general getGeneral() {
        return general;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }


    /**
     * Non-static inner class, so each instance is tied to an enclosing Obj_Settings. Its about_us,
     * file_url, new_app_url, privacy and server_url are separate from the same-named top-level
     * fields.
     */
    public class Obj_general {

        @SerializedName("about_us")
        @Expose
        private String about_us;
        @SerializedName("file_url")
        @Expose
        private String file_url;
        @SerializedName("limited_device")
        @Expose
        private String limited_device;
        @SerializedName("new_app_url")
        @Expose
        private String new_app_url;
        /**
         * Kept as a string like version_android; how it is compared with the installed version is
         * up to the caller.
         */
        @SerializedName("optional_version_android")
        @Expose
        private String optional_version_android;
        @SerializedName("privacy")
        @Expose
        private String privacy;
        /**
         * An int, so the JSON value must be numeric. A missing key leaves it at 0, the same as an
         * explicit 0.
         */
        @SerializedName("privacy_status")
        @Expose
        private int privacy_status;
        @SerializedName("raychat_link")
        @Expose
        private String raychat_link;
        @SerializedName("server_url")
        @Expose
        private String server_url;
        @SerializedName("update_msg")
        @Expose
        private String update_msg;
        /**
         * An int status that defaults to 0 when absent. The codes are interpreted by callers.
         */
        @SerializedName("update_status_android")
        @Expose
        private int update_status_android;
        @SerializedName("version_android")
        @Expose
        private String version_android;
        @SerializedName("version_text_android")
        @Expose
        private String version_text_android;
        /**
         * The colour arrives as a string and is parsed, if at all, by whoever draws the watermark.
         */
        @SerializedName("watermark_color")
        @Expose
        private String watermark_color;
        /**
         * Position and size are ints that default to 0 when their keys are missing.
         */
        @SerializedName("watermark_position")
        @Expose
        private int watermark_position;
        @SerializedName("watermark_size")
        @Expose
        private int watermark_size;
        /**
         * Read from the camelCase JSON key, unlike the snake_case keys above, so the key names
         * must match the server exactly.
         */
        @SerializedName("chargeWalletReagentCode")
        @Expose
        private String chargeWalletReagentCode;
        /**
         * Minimum and maximum charge amounts are strings, so callers parse them to numbers before
         * comparing against an entered amount.
         */
        @SerializedName("walletChargeMinimum")
        @Expose
        private String walletChargeMinimum;
        @SerializedName("walletChargeMaximum")
        @Expose
        private String walletChargeMaximum;


        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public int getUpdate_status_android() {
            return update_status_android;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }
    }



}
