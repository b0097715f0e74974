/*
 * Keeps the signed-in user, server settings and app state in one private SharedPreferences file,
 * with a getter and setter per key. Every write uses its own editor and apply(), so code in this
 * process can read the new value at once while the disk write happens later. logoutUser removes
 * only the keys in USER_KEYS, so urls, configs, watermark settings, push and FCM tokens and the
 * per-training reminders survive a logout. Each key must be read with the same type it is written
 * with, or SharedPreferences throws a ClassCastException.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;

/**
 * The app's settings and the signed-in user, kept in one private SharedPreferences file. Each
 * value is written and read back under the same key.
 */
public class ClsSharedPreference {
    /**
     * Changing this name starts from an empty store and leaves every value written under the old
     * name unread.
     */
    private static final String PREF_NAME = "garvidor_training_pref";

    private static final String KEY_API_URL = "api_url";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_PHOTO_PROFILE = "photo_profile";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_WALLET_MIN = "wallet_min";
    private static final String KEY_WALLET_MAX = "wallet_max";
    private static final String KEY_MESSAGE_COUNT = "message_count";
    private static final String KEY_EXPIRE_TIME = "expire_time";
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_RAY_CHAT_URL = "ray_chat_url";
    private static final String KEY_VERSION_TEXT = "version_text";
    private static final String KEY_RULES_URL = "rules_url";
    private static final String KEY_SORT_CONFIGS = "sort_configs";
    private static final String KEY_PERCENT_ACTIVE = "percent_active";
    private static final String KEY_CHECK_CRASH_REPORT = "check_crash_report";
    private static final String KEY_SD_ACCESS = "sd_access";
    private static final String KEY_SEEN_PERMISSION = "seen_permission";
    private static final String KEY_RELOAD = "reload";
    private static final String KEY_STORY_WATCH = "story_watch";
    private static final String KEY_POPUP_UPDATED_AT = "popup_updated_at";
    private static final String KEY_STATUS_COMMENTS = "status_comments";
    private static final String KEY_BUY_COURSE = "buy_course";
    private static final String KEY_BUY_TRAIN = "buy_train";
    private static final String KEY_FAV_TRAIN = "fav_train";
    private static final String KEY_LINK_NAME = "link_name";
    private static final String KEY_LINK_FILE = "link_file";
    private static final String KEY_LINK_VOICE_COMMENT = "link_voice_comment";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_WM_COLOR = "wm_color";
    private static final String KEY_WM_SIZE = "wm_size";
    private static final String KEY_WM_POSITION = "wm_position";
    private static final String KEY_WM_TIME = "wm_time";
    /**
     * A prefix, not a full key: the reminder methods append the training uuid, so uuid abc gives
     * reminders_abc.
     */
    private static final String KEY_REMINDERS = "reminders_";

    /**
     * A key added for the signed-in user must be listed here or it outlives a logout.
     * KEY_EXPIRE_TIME, the tokens and the reminder keys are not listed.
     */
    private static final String[] USER_KEYS = {KEY_API_TOKEN, KEY_UUID, KEY_NAME, KEY_FAMILY,
            KEY_PHOTO_PROFILE, KEY_PHONE, KEY_WALLET, KEY_MESSAGE_COUNT, KEY_BUY_COURSE, KEY_BUY_TRAIN,
            KEY_FAV_TRAIN, KEY_LINK_NAME, KEY_LINK_FILE, KEY_LINK_VOICE_COMMENT};

    private final SharedPreferences pref;

    public ClsSharedPreference(Context context) {
        // The application context keeps this object from holding an Activity. Every instance reads
        // the same file, so a value written through one is seen by the others.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value makes SharedPreferences remove the key, so for example setLinkName(null) makes
     * getLinkName return null again.
     */
    private void putString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    //region user
    public boolean isLoggedIn() {
        // Because the token defaults to "", this is false both before any sign-in and after
        // logoutUser removes the token.
        return !get_api_token().isEmpty();
    }

    /**
     * Drops the signed-in user's values; the server url and app configs stay.
     */
    public void logoutUser() {
        SharedPreferences.Editor editor = pref.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        // One editor and one apply, so all the user keys go together rather than in one write per
        // key.
        editor.apply();
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public void set_api_token(String token) {
        putString(KEY_API_TOKEN, token);
    }

    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public void set_uuid(String uuid) {
        putString(KEY_UUID, uuid);
    }

    public void updateUser(String name, String family) {
        // Name and family go in a single edit, so both are written together.
        pref.edit().putString(KEY_NAME, name).putString(KEY_FAMILY, family).apply();
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_FAMILY, "");
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTO_PROFILE, "");
    }

    public void SetPhotoProfile(String photo) {
        putString(KEY_PHOTO_PROFILE, photo);
    }

    public String get_phone() {
        return pref.getString(KEY_PHONE, "");
    }

    public int get_expire_time() {
        return pref.getInt(KEY_EXPIRE_TIME, 0);
    }

    public String getwallet() {
        // Defaults to "0" rather than "", so a new or logged-out user gets the number zero as
        // text.
        return pref.getString(KEY_WALLET, "0");
    }

    public void setWallet(String wallet) {
        putString(KEY_WALLET, wallet);
    }

    public void setWalletmin(String walletMin) {
        putString(KEY_WALLET_MIN, walletMin);
    }

    public void setWalletMax(String walletMax) {
        putString(KEY_WALLET_MAX, walletMax);
    }

    /**
     * Stored as an int while most user values are strings; reading this key through getString
     * would throw.
     */
    public int getMessageCount() {
        return pref.getInt(KEY_MESSAGE_COUNT, 0);
    }

    public void setMessageCount(int count) {
        putInt(KEY_MESSAGE_COUNT, count);
    }

    public void setPushToken(String token) {
        putString(KEY_PUSH_TOKEN, token);
    }

    public void setfcmToken(String token) {
        putString(KEY_FCM_TOKEN, token);
    }
    //endregion

    //region server configs
    public String getApiUrl() {
        return pref.getString(KEY_API_URL, "");
    }

    public void setApiUrl(String url) {
        putString(KEY_API_URL, url);
    }

    public String get_file_url() {
        return pref.getString(KEY_FILE_URL, "");
    }

    public void set_file_url(String url) {
        putString(KEY_FILE_URL, url);
    }

    public String get_Ray_Chat_Url() {
        return pref.getString(KEY_RAY_CHAT_URL, "");
    }

    public void set_Ray_Chat_Url(String url) {
        putString(KEY_RAY_CHAT_URL, url);
    }

    public String getVERSION_TEXT() {
        return pref.getString(KEY_VERSION_TEXT, "");
    }

    public void setVERSION_TEXT(String text) {
        putString(KEY_VERSION_TEXT, text);
    }

    /**
     * An int under KEY_RULES_URL; setRulesUrl stores its argument unchanged, and 0 is the default.
     */
    public int getRulesUrl() {
        return pref.getInt(KEY_RULES_URL, 0);
    }

    public void setRulesUrl(int privacyStatus) {
        putInt(KEY_RULES_URL, privacyStatus);
    }

    /**
     * Null until Splash has stored the sort configs once.
     */
    public Ser_SortConfigs getSortConfigs() {
        // Fields added to Ser_SortConfigs after a value was stored come back with Java defaults,
        // because Gson fills only the names it finds in the stored JSON.
        return new Gson().fromJson(pref.getString(KEY_SORT_CONFIGS, null), Ser_SortConfigs.class);
    }

    public void setSortConfigs(Ser_SortConfigs sortConfigs) {
        putString(KEY_SORT_CONFIGS, new Gson().toJson(sortConfigs));
    }

    public boolean get_Percent_Active() {
        return pref.getBoolean(KEY_PERCENT_ACTIVE, false);
    }

    public void set_Percent_Active(boolean active) {
        putBoolean(KEY_PERCENT_ACTIVE, active);
    }

    public boolean getCheckCrashReport() {
        return pref.getBoolean(KEY_CHECK_CRASH_REPORT, false);
    }

    public String get_wm_color() {
        return pref.getString(KEY_WM_COLOR, "");
    }

    public void set_wm_color(String color) {
        putString(KEY_WM_COLOR, color);
    }

    public int get_wm_size() {
        // 12 is the size used until set_wm_size stores one.
        return pref.getInt(KEY_WM_SIZE, 12);
    }

    public void set_wm_size(int size) {
        putInt(KEY_WM_SIZE, size);
    }

    public int get_wm_position() {
        return pref.getInt(KEY_WM_POSITION, 0);
    }

    public void set_wm_position(int position) {
        putInt(KEY_WM_POSITION, position);
    }

    public int get_wm_time() {
        return pref.getInt(KEY_WM_TIME, 0);
    }
    //endregion

    //region app state
    public boolean isSdAccess() {
        return pref.getBoolean(KEY_SD_ACCESS, false);
    }

    public boolean getSeenPermission() {
        return pref.getBoolean(KEY_SEEN_PERMISSION, false);
    }

    public void setSeenPermission(boolean seen) {
        putBoolean(KEY_SEEN_PERMISSION, seen);
    }

    public void setReload(boolean reload) {
        putBoolean(KEY_RELOAD, reload);
    }

    public boolean get_story_watch() {
        return pref.getBoolean(KEY_STORY_WATCH, false);
    }

    public void set_Story_watch(boolean watched) {
        putBoolean(KEY_STORY_WATCH, watched);
    }

    public String get_popup_Updated_at() {
        return pref.getString(KEY_POPUP_UPDATED_AT, "");
    }

    public void set_popup_Updated_at(String updatedAt) {
        putString(KEY_POPUP_UPDATED_AT, updatedAt);
    }

    public boolean getSetStatusComments() {
        return pref.getBoolean(KEY_STATUS_COMMENTS, false);
    }

    public void SetStatusComments(boolean status) {
        putBoolean(KEY_STATUS_COMMENTS, status);
    }

    /**
     * The buy and fav flags are booleans listed in USER_KEYS, so a logout resets them to false.
     */
    public boolean getBuycourse() {
        return pref.getBoolean(KEY_BUY_COURSE, false);
    }

    public void setBuycourse(boolean bought) {
        putBoolean(KEY_BUY_COURSE, bought);
    }

    public void setBuytrain(boolean bought) {
        putBoolean(KEY_BUY_TRAIN, bought);
    }

    public void setfav_train(boolean fav) {
        putBoolean(KEY_FAV_TRAIN, fav);
    }

    /**
     * Null when no local file name was stored, which tells the players to stream instead.
     */
    public String getLinkName() {
        return pref.getString(KEY_LINK_NAME, null);
    }

    public void setLinkName(String name) {
        putString(KEY_LINK_NAME, name);
    }

    public void setLinkFile(String path) {
        putString(KEY_LINK_FILE, path);
    }

    public String getLinkVoiceComment() {
        return pref.getString(KEY_LINK_VOICE_COMMENT, "");
    }

    public void setLinkVoiceComment(String link) {
        putString(KEY_LINK_VOICE_COMMENT, link);
    }

    /**
     * A training's study reminders ("HH:mm" times), kept under its uuid.
     */
    public List<String> getReminders(String trainUuid) {
        String times = pref.getString(KEY_REMINDERS + trainUuid, "");
        // For example, "08:00,21:30" gives [08:00, 21:30]. The empty check is needed because
        // "".split(",") yields one empty entry. Copying into a new ArrayList lets callers add and
        // remove, which the fixed-size Arrays.asList list would refuse.
        return times.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(times.split(",")));
    }

    public void setReminders(String trainUuid, List<String> times) {
        // An empty list stores "", which getReminders reads back as an empty list.
        putString(KEY_REMINDERS + trainUuid, TextUtils.join(",", times));
    }
    //endregion
}
