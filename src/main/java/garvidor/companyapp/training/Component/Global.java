/*
 * Application-wide state and a toolbox of static helpers shared by the app's screens. On startup,
 * onCreate stores the application context in a static field, sets up the crash screen, the
 * security provider, the default HTTPS socket factory and a default font. Most static helpers read
 * that field, so they work only after onCreate has run. IntentMain maps server-sent type and
 * action codes to screens, links or social apps, and shows a login prompt for members-only
 * actions. The other helpers cover the Dagger graph, the video cache proxy, decrypting protected
 * files, opening the PDF reader, choosing a browser and formatting sizes.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.recyclerview.widget.GridLayoutManager;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.DriverManager;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Act_WebView_Click;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Component.sms_google_api.helper.AppSignatureHelper;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.R;

/**
 * Declared as the application class, so a single instance exists per process and its onCreate runs
 * before any activity; getProxy casts the application context to this type and depends on that.
 */
public class Global extends MultiDexApplication {
    public static final String CHROME_PACKAGE = "com.android.chrome";
    public static final String FIREFOX_PACKAGE = "org.mozilla.firefox";
    public static final String OPERA_PACKAGE = "com.opera.browser";

    /**
     * Comes from the build configuration, so each build variant can point at its own API host;
     * being non-final, it can also be reassigned at runtime.
     */
    public static String BASE_URL = garvidor.companyapp.training.BuildConfig.BASE_URL_API;

    public static String BASE_GARVIDOR="https://academy.example/";

    public static String BASE_GARVIDOR_PDF="http://panel.example/uploads/application/pdfReader_V4.apk";
    /**
     * Lowest versionCode of the PDF reader package that the one-argument
     * isPackageInstalledCheckVersion accepts; openWithExternalPdfReaderGarvidor asks for the
     * download screen when the installed reader is older.
     */
    public static int BASE_GARVIDOR_PDF_VERSION=4;


    public static final String RULES_URL = "http://privacy.example/app";
    public static final String AGENT_UUID = "";
    public static final String YOUTUBE_PACKAGE = "com.google.android.youtube";
    public static final String APARAT_PACKAGE = "com.sabaidea.aparat";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public final static String BASE_URL_YOUTUBE = "https://www.youtube.com";
    public final static String BASE_URL_APARAT = "https://www.aparat.com";
    public static final String BASE_URL_INSTAGRAM = "http://instagram.com/";
    public static final String BASE_URL_TELEGRAM = "http://telegram.me/";
    public final static String BASE_URL_FACEBOOK = "https://facebook.com/";
    public final static String BASE_URL_TWITTER = "https://twitter.com/";
    public final static String BASE_URL_TELEGRAM_CHANNEL = "https://t.me/";
    public final static int DIVICE_OS = 0;
    public static final String PACKAGE_PDFREADER = "com.mpt.pdfreader";

    public static final String PACKAGE_PDFREADER_TYPEFile = "typeFile";
    public final static String GET_DATA = "get_data";

    public final static String FINISH_DOWNLOAD = "finish_download";
    public static final String PLAY_PROGRESS = "player_string";
    public static final String PAUSE_PROGRESS = "pause_string";
    public static final String COUNTDOWN = "countdown_string";
    public static final String COUNTDOWN_FINISH = "countdownfinish_string";
    public static final String STATE_PROGRESS = "state_string";
    public static final String DELETE_PROGRESS = "delete_string";
    /**
     * Mutable static flags and handles shared across the process; they are not synchronized, so
     * they should be read and written on the main thread.
     */
    public static boolean isplaying = false;
    public static int actionBarHeight = 0;
    public static boolean add_user = false;
    public static String refreshedToken = null;
    /**
     * Set in onCreate; until then it is null, and every static helper that calls
     * getPackageManager, getContentResolver or getSystemService on it would throw.
     */
    public static Context context;
    public static AppModule appModule;
    public static ApplicationComponent applicationComponent;
    private ClsSharedPreference sharedPreference;
    public static MediaSession mMediaSession;
    private NetComponent mNetComponent;

    /**
     * Lazily created by getProviderFindFile and kept for the life of the process.
     */
    private static ProviderFindFile findPathFile;

    /**
     * Per-instance cache server, created on first use through getProxy.
     */
    private HttpProxyCacheServer proxy;

    static {
        // Runs when the class is first loaded, so the native getkt and getkf parts can be called
        // before any instance exists; a missing library fails class loading.
        System.loadLibrary("datak");
    }

    /**
     * Returns the context captured in onCreate, which is null if called earlier.
     */
    public static Context getAppContext() {
        return Global.context;
    }

    /**
     * Native method from the library loaded above; getkt joins its result with the other two
     * parts.
     */
    public static native String getkt0_1();

    public static native String getkt0_2();

    public static native String getkt0_3();

    private static void dismissLoginPromptAction(Dialog_CustomWebinar dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Listener target for the login prompt's cancel button; it only closes the dialog, and the
     * clicked view is passed through unused.
     */
    public static void dismissLoginPrompt(Dialog_CustomWebinar dialog, View view) {
        dismissLoginPromptAction(dialog, view);
    }

    private static void dismissAlertSecondaryAction(Dialog_CustomWebinar dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Used by showAlert as the second-button listener; it only dismisses the dialog.
     */
    public static void dismissAlertSecondary(Dialog_CustomWebinar dialog, View view) {
        dismissAlertSecondaryAction(dialog, view);
    }

    private static void dismissAlertPrimaryAction(Dialog_CustomWebinar dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Used by showAlert as the confirm-button listener; it only dismisses the dialog.
     */
    public static void dismissAlertPrimary(Dialog_CustomWebinar dialog, View view) {
        dismissAlertPrimaryAction(dialog, view);
    }

    private static void dismissAndOpenLoginAction(Dialog_CustomWebinar dialog, Context context, View view) {
        dialog.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    /**
     * Confirm action of the login prompt: the dialog closes first, then Act_Login starts from the
     * given context.
     */
    public static void dismissAndOpenLogin(Dialog_CustomWebinar dialog, Context context, View view) {
        dismissAndOpenLoginAction(dialog, context, view);
    }

    /**
     * True only when the package exists and its versionCode is at least BASE_GARVIDOR_PDF_VERSION;
     * a missing package yields false instead of throwing.
     */
    private static boolean isPackageInstalledCheckVersion(String packageName) {
        PackageInfo packageInfo = null;
        PackageManager pm=context.getPackageManager();
        try {
            packageInfo  = pm.getPackageInfo(packageName,0);
            return  packageInfo!=null?packageInfo.versionCode>= BASE_GARVIDOR_PDF_VERSION:false;
        }catch (PackageManager.NameNotFoundException e){
            return  false;
        }


    }

    /**
     * Builds the key by concatenating the three native parts in a fixed order;
     * createByteArrayOfFile and the PDF reader extra both use it.
     */
    public static String getkf(int i) {
        return Global.getkf0_1() + Global.getkf0_2() + Global.getkf0_3();
    }

    /**
     * Same pattern as getkf, using the getkt native parts.
     */
    public static String getkt(int i) {
        return getkt0_1() + getkt0_2() + getkt0_3();
    }

    public static native String getkf0_1();

    public static native String getkf0_2();

    public static native String getkf0_3();
    // Reverses the file name while keeping its extension.
    public static String namefileEncrtput (String name)
    {
        // Keeps only the part after the last slash; a name without a slash is kept whole, because
        // lastIndexOf returns -1 and substring starts at 0.
        String name_showImages= name.substring(name.lastIndexOf("/")+1);
        if (name_showImages.contains("."))
        {
            // Reverses only the text before the last dot, so "/a/b/report.pdf" becomes
            // "troper.pdf" and "x.tar.gz" becomes "rat.x.gz"; a name without a dot is returned
            // unreversed.
            name_showImages=new StringBuilder( name_showImages.substring(0,name_showImages.lastIndexOf('.'))).reverse().toString() + name_showImages.substring(name_showImages.lastIndexOf('.'));
        }
        return name_showImages;
    }
    /**
     * Same check as the one-argument overload, with the minimum versionCode given by the caller;
     * openBrowser uses it with 60 and 47.
     */
    private static boolean isPackageInstalledCheckVersion(String packageName,int versionCode) {
        PackageInfo packageInfo = null;
        PackageManager pm=context.getPackageManager();
        try {
            packageInfo  = pm.getPackageInfo(packageName,0);
            return  packageInfo!=null?packageInfo.versionCode>=versionCode:false;
        }catch (PackageManager.NameNotFoundException e){
            return  false;
        }


    }
    /**
     * Reads the whole file into memory and decrypts it in one doFinal call with the key from getkf
     * and the given transformation string; any crypto or I/O failure returns an empty array, so
     * callers must treat a zero-length result as failure.
     */
    public static byte[] createByteArrayOfFile(int i, String filePath,String transformation) {
        FileInputStream fileInputStream;
        String str2;
        File file2 = new File(filePath);
        try {
            IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(getkf(i).getBytes(), "AES");
            Cipher cipher = Cipher.getInstance(transformation);
            // Mode 2 is Cipher.DECRYPT_MODE, so the file content is taken as ciphertext.
            cipher.init(2, skeySpec, ivSpec);
            try {
                fileInputStream = new FileInputStream(file2);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileInputStream = null;
            }
            // The buffer size is the file length cast to int, so the whole file must fit in one
            // array.
            byte[] bArr = new byte[((int) file2.length())];
            new BufferedInputStream(fileInputStream).read(bArr, 0, bArr.length);
            return cipher.doFinal(bArr);
        } catch (FileNotFoundException e2) {
            str2 = "File not found$e";
            DriverManager.println(str2);
            return new byte[0];
        } catch (IOException e3) {
            str2 = "Exception while reading file $ioe";
            DriverManager.println(str2);
            return new byte[0];
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
            return new byte[0];
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Opens the dialer with the number filled in, not a direct call, so no call permission is
     * needed.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * True on API 30 (Android 11) and later, false on earlier versions.
     */
    public static boolean checkNotNeedPermissionStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used by openBrowser and the PDF reader helper; any installed version counts here.
     */
    private static boolean isPackageInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openInstagram(Context context, String id) {
        Uri uri = Uri.parse("http://instagram.com/_u/" + id);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        likeIng.setPackage("com.instagram.android");

        try {
            // Tries the profile in the Instagram app first; when no activity in that package can
            // handle it, falls back to a plain web link that any browser can open.
            context.startActivity(likeIng);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + id)));
        }
    }

    /**
     * Shows a one-button notice; the cancel text is set to empty, and both listeners only dismiss
     * the dialog.
     */
    public static void showAlert(Context context, String message) {

        final Dialog_CustomWebinar dlg = new Dialog_CustomWebinar(context);

        // Listeners are set before show so that both buttons already dismiss the dialog when it
        // appears.
        dlg.setlisntener((view) -> dismissAlertPrimary(dlg, view)
                , (view -> dismissAlertSecondary(dlg, view)));
        dlg.setTitle("توجه");
        dlg.setMessag(message);
        dlg.setOkText("متوجه شدم");
        dlg.setCancelText("");

        dlg.show();

    }

    /**
     * Always returns true.
     */
    public static boolean playerIsPro() {
        return true;
    }

    /**
     * Passes through to the shared ProviderFindFile instance, creating it if needed.
     */
    public static boolean checkEnvoirmentHide() {
        return getProviderFindFile().checkEnvoirmentHide();
    }

    /**
     * Both animations are loaded from the platform's fade resources on every call.
     */
    public static void setVisibilityWithAnimation(View view, boolean visible) {
        final Animation animVisible = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
        final Animation animHide = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out);

        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animVisible);
        } else {
            // The fade-out starts before the view is marked GONE, so the call does not wait for
            // the animation to end.
            view.startAnimation(animHide);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Works in two passes. The first prefers each browser only when it meets a minimum version (60
     * for the CHROME_PACKAGE and FIREFOX_PACKAGE browsers, 47 for OPERA_PACKAGE). The second takes
     * any installed version in the same order. For example, with CHROME_PACKAGE at 55 and
     * FIREFOX_PACKAGE at 70, FIREFOX_PACKAGE is chosen in the first pass.
     */
    public static void openBrowser(final Context context, String url) {

        // 1. Chrome
        if (
                (isPackageInstalled(CHROME_PACKAGE) && isPackageInstalledCheckVersion(CHROME_PACKAGE,60))
                ) {
            intentToPackage(context, url, CHROME_PACKAGE);
        }
        // 2. Firefox
       else  if ((isPackageInstalled(FIREFOX_PACKAGE) && isPackageInstalledCheckVersion(FIREFOX_PACKAGE,60))) {
            intentToPackage(context, url, FIREFOX_PACKAGE);
        }
        // 3. Opera
       else if ((isPackageInstalled(OPERA_PACKAGE) && isPackageInstalledCheckVersion(OPERA_PACKAGE,47))) {
            intentToPackage(context, url, OPERA_PACKAGE);
        }
        else  if (isPackageInstalled(CHROME_PACKAGE)) {
            intentToPackage(context, url, CHROME_PACKAGE);
        }
        else if (isPackageInstalled(FIREFOX_PACKAGE)) {
            intentToPackage(context, url, FIREFOX_PACKAGE);
        }
        else if (isPackageInstalled(OPERA_PACKAGE)) {
            intentToPackage(context, url, OPERA_PACKAGE);
        }
        else {
            // No known browser is installed, so the URL goes to a plain ACTION_VIEW intent for the
            // system to resolve.
            Toast.makeText(context, " ", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Pins the intent to one package, so only that app can receive the URL.
     */
    public static void intentToPackage(Context context, String url, String packageName) {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Gson serializes with the declared type Object; the JSON keeps the object's fields but no
     * type information.
     */
    public static String convertObjToString(Object obj) {
        Gson gson = new Gson();
        Type type = new TypeToken<Object>() {
        }.getType();
        String json = gson.toJson(obj, type);
        return json;
    }

    /**
     * Returns null for null or empty JSON input, following Gson's fromJson behavior.
     */
    public static <T> T convertStringToObj(String json, Class<T> classOfT) {
        Gson gson = new Gson();
        T obj = gson.fromJson(json, (Type) classOfT);
        return obj;
    }



    /**
     * Same value as getDeviceId, read through the static application context.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Scales by display density and truncates, for example 16 dp at density 2.0 gives 32 px, and
     * 10 dp at 1.5 gives 15.
     */
    public static int converDpToPixel(int dp, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Requires the static context; a null active network gives false instead of an exception.
     */
    public static boolean NetworkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * The context must be an Activity, because the cast is used to reach its window manager.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    public static int getSizeScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            Global.actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());

        // Holds the last resolved height; if the theme lacks actionBarSize, the previous value
        // (initially 0) is returned.
        return Global.actionBarHeight;
    }

    /**
     * Example: 1536 bytes with si false gives unit 1024, exp 1 and prefix "Ki", so "1.5 Ki";
     * anything under the unit returns as plain bytes, such as "512 B".
     */
    public static String humanReadableByteCountMg(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the integer power of the unit that fits, such as 2 for 3,000,000 bytes with si
        // true.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // Indexing at exp - 1 is valid because values below one unit already returned above.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %s", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Same scaling as humanReadableByteCountMg, but the suffix ends in B without an i, so 1536
     * with si false gives "1.5 KB" and 1500 with si true gives "1.5 kB".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }


    /**
     * Reads ANDROID_ID through the caller's context, so it works before onCreate has set the
     * static field.
     */
    public static String getDeviceId2(Context context1) {
        return Settings.Secure.getString(context1.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    /**
     * Linear search returning the index of the first config whose type equals id, or -1 if none
     * matches or the list is empty.
     */
    public static int  getPositionTypeConfig(List<Obj_Configs> list , int id){
        for (int i = 0; i <list.size() ; i++) {
            if (list.get(i).getType()==id)
                return  i;
        }
        return  -1;
    }

    /**
     * Opens an encrypted file in the external PDF reader: the reader must be installed and meet
     * BASE_GARVIDOR_PDF_VERSION, otherwise a toast shows and the download dialog activity opens. A
     * missing file or a reader that cannot take the intent is only logged.
     */
    public static void openWithExternalPdfReaderGarvidor(int typeFile ,String filePath, Context context ) {
        if (isPackageInstalled(PACKAGE_PDFREADER)) {
            if (isPackageInstalledCheckVersion(PACKAGE_PDFREADER)) {
                // The stored file is looked up by the reversed name from namefileEncrtput, so a
                // path ending in "report.pdf" is searched as "troper.pdf".
                File file = getProviderFindFile().getFileByType(namefileEncrtput(filePath), 3);

                if (file.exists()) {
                    // A content URI from FileProvider is needed because the reader is another app
                    // and cannot read this app's private files by path.
                    Uri fileUri =
                            FileProvider.getUriForFile(
                                    context,
                                    "garvidor.companyapp.telsi.provider",
                                    file);
                    Intent intent = new Intent(Intent.ACTION_SEND);

                    intent.setType("application/pdf");

                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    // Extras tell the reader the stream is encrypted and pass the key that getkf
                    // builds.
                    intent.putExtra("typeFile", "encrypte");
                    intent.putExtra("key", Global.getkf(typeFile));
                    intent.setPackage("com.mpt.pdfreader");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Checked before starting so that a reader which does not handle ACTION_SEND
                    // with this type causes a log entry instead of an ActivityNotFoundException.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);

                    } else {
                        Log.e("PDF", "No app found to handle PDF intent");
                    }
                } else {
                    Log.e("File Error", "File not found!");
                }

            } else {
                // Reached when the reader is installed but below the required version; the
                // download activity is started in both failure branches.
                Toast.makeText(context, "ابتدا پی دی اف خوان نسخه آخر را دانلود نمایید", Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, Dialog_DownloadPdfReader.class));
            }

        } else {
            Toast.makeText(context, "ابتدا پی دی اف خوان را دانلود نمایید", Toast.LENGTH_SHORT).show();
            context.startActivity(new Intent(context, Dialog_DownloadPdfReader.class));
        }
    }

    /**
     * Compile-time flag, always false in this build.
     */
    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }

    /**
     * Grid layout manager that always lays spans out right to left, whatever the device locale is.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Forcing true here makes the first span appear at the right edge.
         */
        @Override
        public final boolean isLayoutRTL() {
            return true;
        }
    }

    /**
     * Returns a double, for example 10.0 for 1024; 0 gives negative infinity.
     */
    public static double log2(long n) {

        return (Math.log(n) / Math.log(2));

    }



    /**
     * Orientation codes for list views: 0 for horizontal and 1 for vertical.
     */
    public interface TYPE_VIEW_LIST {
        int horizental_list = 0;
        int vertical_list = 1;
    }


    /**
     * MultiDex.install must run here, before onCreate, so classes in secondary dex files can load
     * on platforms without native multidex.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }



    /**
     * Asks Google Play services to update the security provider; any failure is swallowed so
     * startup goes on with the existing provider.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (Exception unused) {
            unused.getMessage();
        }
    }

    /**
     * Order matters here: the static context is set first, because ClsSharedPreference,
     * AppSignatureHelper and the later helpers read it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        new AppSignatureHelper(context).getAppSignatures();
        sharedPreference = new ClsSharedPreference(getAppContext());
        updateAndroidSecurityProvider();
        handleSSLHandshake();
        // Crash screen setup: it is turned on or off by a stored preference, shows the details and
        // a restart button, and counts crashes within 3000 ms of each other as repeated.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(sharedPreference.getCheckCrashReport())
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)
                .errorDrawable(R.mipmap.ic_launcher)
                .apply();

        // Created again in getGitHubComponent when the Dagger graph is first built.
        appModule = new AppModule(this);
        // Installs an inflation interceptor so views get the bundled bold font unless a fontPath
        // attribute overrides it.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/IRANSANS_BOLD.TTF")
                                .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * Replaces the process-wide default socket factory for every HttpsURLConnection opened
     * afterward; if setup fails, the previous default is kept.
     */
    @SuppressLint("TrulyRandom")
    public static void handleSSLHandshake() {
        try {
            // Uses the platform's default trust managers and hostname verification.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }
/**
 * Dispatches a server action: type 1 plays an online video, and type 0 branches on Action_type.
 * Codes 0 to 7 open content screens, links or social apps and return at once. The members-only
 * codes (116, 133 to 136, 152 to 154) show the login prompt when logged out, otherwise set the
 * intent and fall through to the shared startActivity. Unknown codes start nothing. base_type must
 * be non-null when Action_type is 0.
 */
public void IntentMain(Context context, int type , int Action_type,String base_type,String baseValue,String optionaly ) {
    Intent dynamic_IntentBlog;

    Log.i("pushTest", "IntentMain: 1");
    if (type==1 ){
        // The stored file base URL is joined with the relative path given in optionaly.
        String fileName=sharedPreference.get_file_url()+optionaly;
        dynamic_IntentBlog = new Intent(context, Act_VideoPlayer.class);
        dynamic_IntentBlog.putExtra("file_name", fileName);
        dynamic_IntentBlog.putExtra("type", "online");
        context.startActivity(dynamic_IntentBlog);
    }
    else if (type==0) {
        Log.i("pushTest", "IntentMain: 2");
        if (Action_type==0){
            Log.i("pushTest", "IntentMain: 3");
            if (base_type.equals("category"))
            {
                dynamic_IntentBlog = new Intent(context, Act_Category_Single.class);
                dynamic_IntentBlog.putExtra("product_uuid", baseValue);
                context.startActivity(dynamic_IntentBlog);
                Log.i("pushTest", "IntentMain: category");
            }else  if (base_type.equals("training"))
            {
                Log.i("pushTest", "IntentMain: training");
                dynamic_IntentBlog = new Intent(context, Act_Training_Single.class);
                dynamic_IntentBlog.putExtra("product_uuid", baseValue);
                context.startActivity(dynamic_IntentBlog);
                Log.i("pushTest", "IntentMain: training 1");
            }else if (base_type.equals("course")){
                dynamic_IntentBlog = new Intent(context, Act_Course_Single_New.class);
                dynamic_IntentBlog.putExtra("product_uuid", baseValue);
                context.startActivity(dynamic_IntentBlog);
                Log.i("pushTest", "IntentMain: course ");
            }
            // An unmatched base_type also ends here without starting anything.
            return;

        }else if (Action_type==1)
        {
            String url =String.valueOf(baseValue);
            if(!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                url = "www." + url;}
            if(!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            // The transition call after this cast requires context to be an Activity; this also
            // holds for the Instagram and Telegram branches.
            Intent appInfo = new Intent(Intent.ACTION_VIEW);
            appInfo.setData(Uri.parse(url));
           context.startActivity(appInfo);
            ((Activity)context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            return;
        } else if (Action_type==2)
        {
            // Same app-first, web-fallback approach as openInstagram, using baseValue as the
            // profile id.
            Uri uri = Uri.parse("http://instagram.com/_u/" + baseValue);
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            likeIng.setPackage("com.instagram.android");

            try {
                context.startActivity(likeIng);

            } catch (android.content.ActivityNotFoundException e) {
               context. startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + baseValue)));
            }
            ((Activity)context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            return;
        }else if (Action_type==3)
        {
            String url =String.valueOf(baseValue);
            Intent telegram = new Intent(Intent.ACTION_VIEW);
            // Both the app intent and the fallback use BASE_URL_TELEGRAM plus the given name; only
            // the package restriction differs.
            telegram.setData(Uri.parse(BASE_URL_TELEGRAM+ url));
            telegram.setPackage("org.telegram.messenger");
            try {
               context.startActivity(telegram);
            } catch (android.content.ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(BASE_URL_TELEGRAM + url)));
            }
            ((Activity)context).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            return;
        } else if (Action_type ==7 )
        {
            dynamic_IntentBlog = new Intent(context, Act_BlogSingle.class);
            dynamic_IntentBlog.putExtra("product_uuid", baseValue);
           context. startActivity(dynamic_IntentBlog);
            return;
        }
        else if (Action_type ==5  )
        {
            dynamic_IntentBlog = new Intent(context, Act_ShopProductSingle.class);
            dynamic_IntentBlog.putExtra("product_uuid", baseValue);
            context. startActivity(dynamic_IntentBlog);
            return;
        }
        else if (Action_type ==4 )
        {
            // Opens the image viewer with a one-item list holding the URL from optionaly.
            ArrayList<String> image_url = new ArrayList<>();
            image_url.add(optionaly);
            dynamic_IntentBlog = new Intent(context, Act_ShowPic_adpter.class);
            dynamic_IntentBlog.putExtra("img_count", 1);
            dynamic_IntentBlog.putExtra("img_position", 1);
            dynamic_IntentBlog.putStringArrayListExtra("img_url", image_url);
            context.startActivity(dynamic_IntentBlog);
            return;
        }
        else if (Action_type ==6 )
        {
            dynamic_IntentBlog = new Intent(context, Act_WebView_Click.class);
            dynamic_IntentBlog.putExtra("action_uuid",baseValue);
            context. startActivity(dynamic_IntentBlog);
            return;
        }
        else if (Action_type ==134 )
        {
            // The members-only branches from here share the same guard: when not logged in, the
            // prompt is shown and nothing else starts.
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_CounselingList.class);
            dynamic_IntentBlog.putExtra("specialty_id",baseValue);
        }
        else if ( Action_type ==116)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_Shared_Train.class);
        }
        else if ( Action_type ==133)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_CounselingCategory.class);
        }
        else if ( Action_type ==135)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_Counseling_Reserve.class);
            dynamic_IntentBlog.putExtra("uuid",baseValue);
        }
        else if ( Action_type ==136)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_MyCounselingList.class);
        }
        else if ( Action_type ==152)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_List_All_Channel.class);
        }
        else if ( Action_type ==153)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_ChannelSingle.class);
            dynamic_IntentBlog.putExtra("uuid",baseValue);
        }
        else if ( Action_type ==154)
        {
            if (!sharedPreference.isLoggedIn())
            {
                showdialogin(context);
                return;
            }
            dynamic_IntentBlog = new Intent(context, Act_Category.class);
            dynamic_IntentBlog.putExtra("isChannelCategory",true);
            dynamic_IntentBlog.putExtra("category_uuid",baseValue);
        }
        else {return;}
        // Only the members-only branches reach this line, each with its intent already set; every
        // other branch returned earlier.
        context.startActivity(dynamic_IntentBlog);

    }
}
    /**
     * Two-button login prompt; confirming closes it and opens Act_Login, and cancelling only
     * closes it.
     */
    public static void showdialogin(Context context)
    {
        final Dialog_CustomWebinar dlg = new Dialog_CustomWebinar(context);

        dlg.setlisntener((view) -> dismissAndOpenLogin(dlg, context, view)
                , (view) -> dismissLoginPrompt(dlg, view));

        dlg.setTitle("حساب کاربری");
        dlg.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        dlg.setOkText("بلی ادامه می دهم");
        dlg.setCancelText("بیخیال");

        dlg.show();
    }

    /**
     * Builds the Dagger graph once and keeps it in a static field. The API URL is read from shared
     * preferences on the first call only, so a later change of that preference is not used until
     * applicationComponent is reset to null.
     */
    public ApplicationComponent getGitHubComponent() {
        if (applicationComponent == null) {
            appModule = new AppModule(this);
            sharedPreference=new ClsSharedPreference(Global.context);
            // NetComponent must be built first, because the application component depends on it.
            mNetComponent = DaggerNetComponent.builder()
                    .appModule(appModule)
                    .netModule(new NetModule(sharedPreference.getApiUrl()))
                    .build();
            applicationComponent = DaggerApplicationComponent.builder()
                    .netComponent(mNetComponent)
                    .applicationModule(new ApplicationModule())
                    .build();
        }
        return applicationComponent;
    }

    /**
     * Lazily created singleton; unsynchronized, so the first call should come from one thread.
     */
    public static ProviderFindFile getProviderFindFile() {

        if (findPathFile == null)
            findPathFile = new ProviderFindFile(getAppContext());

        return findPathFile;
    }
    /**
     * The application context must be this Global class, or the cast throws; the proxy is created
     * on the first call and reused after that.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        Global app = (Global) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }
    private HttpProxyCacheServer newProxy() {

        // Caps the cache at 40 files and 1024*1024*40 = 41,943,040 bytes, whichever limit is
        // reached first.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(40)
                .maxCacheSize(1024 * 1024 * 40)
                .build();
    }
    /**
     * Flag for PendingIntent creation; immutable intents are required when targeting API 31 and
     * above.
     */
    public static int getFlag() {
        return PendingIntent.FLAG_IMMUTABLE;
    }

    /**
     * Picks a power of 1024 from the whole-number base-2 log: 1536 gives log 10, power 1, and
     * 1536/1024 = "1.5" with the kilobyte suffix; 500 gives power 0 and "500" with the byte
     * suffix.
     */
    public static String getFileSize(long size) {
        long _log = (long) log2(size);
        int _power = (int) (_log / 10);
        double _power2 = Math.pow(2, 10 * _power);
        double _size = (double) size / _power2;
        DecimalFormat df = new DecimalFormat("#.##");
        String _data_suffix = "";
        // Only powers 0 to 3 have a suffix; a larger power leaves the suffix empty.
        switch (_power) {
            case 0:
                _data_suffix = "بایت";
                break;
            case 1:
                _data_suffix = "کیلوبایت";
                break;
            case 2:
                _data_suffix = "مگابایت";
                break;
            case 3:
                _data_suffix = "گیگابایت";
                break;

        }
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 2.0 prints as
        // "2".
        return df.format(_size) + _data_suffix;
    }
    /**
     * Deletes the direct entries of the video cache directory; delete results are ignored, and if
     * the path is not a directory nothing happens.
     */
    public static void clearCache() {
        File dir = new File(Global.getProviderFindFile().getDirVideoCache());
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }
    /**
     * Returns the wlan0 hardware address as colon-separated uppercase hex, or an empty string when
     * that interface is missing, has no address or the lookup throws.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two hex digits plus a colon, so bytes 0x0A, 0x1B give
                    // "0A:1B:" before trimming.
                    res1.append(String.format("%02X:", b));
                }

                // Removes the trailing colon that the loop leaves.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        // Reached when no interface named wlan0 exists or when an exception was swallowed.
        return "";
    }


}
