/*
 * Activity shown as a dialog that announces an app update. It reads link_app, version_app and type
 * from the launching intent, renders the release notes stored by ClsSharedPreference as rich text,
 * and offers browser, in-app download and close buttons. An in-app download streams the file to
 * Download/telsi.apk behind a non-cancelable progress bar, then starts the package installer
 * through a FileProvider URI. When type is "force", leaving through back or the close button also
 * calls finishAffinity. Images and videos tapped in the notes open Act_ShowPic_adpter or
 * Act_VideoPlayer.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_NewVersion extends AppCompatActivity {
    public garvidor.companyapp.training.Component.RichText tvUpdate;

    private ProgressDialog mProgressDialog;
    /**
     * Id used with showDialog; onPostExecute dismisses with the literal 0, so the two must stay
     * equal.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Bound to R.id.tvUpdate in _bindViews; onCreate fills it afterwards, so _bindViews has to run
     * first.
     */
    public RichText richTextView;
    /**
     * Set to this in onCreate; used for the preferences, the viewer intents and doInstall.
     */
    private Context contInst;
    private String link_app;
    private String version_app;
    /**
     * Set to the empty string when the extra is absent, so onBackPressed can call equals safely;
     * only "force" changes behaviour.
     */
    private String type;
    private ClsSharedPreference sharedPreferences;
    private String updatetext;

    /**
     * Static entry points that forward a click to the private lambda methods; the View argument is
     * never read.
     */
    public static void clickGetAppExplorer(Dialog_NewVersion version, View view) {
        version.lambdaGetAppExplorer(view);
    }

    public static void clickGetApp(Dialog_NewVersion version, View view) {
        version.lambdaGetApp(view);
    }

    public static void clickNotDownload(Dialog_NewVersion version, View view) {
        version.lambdaNotDownload(view);
    }

    /**
     * super closes this activity. For a forced update, finishAffinity also finishes the activities
     * beneath it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type.equals("force")) {
            finishAffinity();
        }

    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply here.
     */
    @Override public final void attachBaseContext(Context newBase) { super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)); }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
        getWindow().setLayout(-1, -2);
        // Outside touches do not close the dialog.
        setFinishOnTouchOutside(false);
        _bindViews();
        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        type = getIntent().getStringExtra("type");
        if (type == null)
            type = "";

        sharedPreferences = new ClsSharedPreference(contInst);
        // The release notes come from shared preferences, not the intent, so they must be stored
        // before this activity starts.
        updatetext = sharedPreferences.getVERSION_TEXT();
        richTextView.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                // Copies the list into an ArrayList, because putStringArrayListExtra only accepts
                // that type.
                ArrayList<String> img_url = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    img_url.add(imageUrls.get(i));
                }

                // An entry containing the ThisIsVideo marker is a video: the marker is stripped to
                // get the file name, and it plays in "online" mode. Any other entry opens the
                // image viewer at the tapped position with the whole list.
                if (imageUrls.get(position).contains("ThisIsVideo")) {
                    Intent in_video = new Intent(contInst, Act_VideoPlayer.class);
                    in_video.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    in_video.putExtra("type", "online");
                    startActivity(in_video);
                } else {
                    Intent in_img = new Intent(contInst, Act_ShowPic_adpter.class);
                    in_img.putExtra("img_count", imageUrls.size());
                    in_img.putExtra("img_position", position);
                    in_img.putStringArrayListExtra("img_url", img_url);
                    startActivity(in_img);
                }
            }
        });

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES
        };


        // When Global.checkNotNeedPermissionStorage returns true, only INSTALL_PACKAGES is
        // checked.
        if (Global.checkNotNeedPermissionStorage())
            PERMISSIONS = new String[]{
                    Manifest.permission.INSTALL_PACKAGES
            };

        // Requests with code 1 only if something is missing; the request is asynchronous and
        // onCreate does not wait for it.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }

        /*default portrait*/
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }


    /**
     * Builds, shows and stores the horizontal progress dialog for id 0; other ids return null.
     * setCancelable(false) keeps the back key from hiding it, so it stays until onPostExecute
     * dismisses it.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: { // we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            }
            default:
                return null;
        }
    }


    /**
     * Codes 0, 1 and 2 tag the browser, download and close buttons by their view ids.
     */
    private void _bindViews() {
        richTextView = findViewById(R.id.tvUpdate);
        findViewById(R.id.tvGetApp_explorer).setOnClickListener(new UpdateClickListener(this, 0));
        findViewById(R.id.tvGetApp).setOnClickListener(new UpdateClickListener(this, 1));
        findViewById(R.id.tvNotdl).setOnClickListener(new UpdateClickListener(this, 2));
    }

    /**
     * Starts the background download of link_app; onPreExecute shows the progress dialog first.
     */
    public void tvGetApp() {
        new DownloadFileAsync().execute(link_app);
    }

    public void tvGetApp_explorer() {

        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
    }

    /**
     * Goes through onBackPressed, so a forced update gets the same finishAffinity handling as the
     * back key.
     */
    public void tvNotdl() {
        onBackPressed();
    }

    /**
     * Takes the URL as its parameter, reports progress as percentage strings, and returns the
     * folder path on success or null on failure.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public final String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // The server-reported length is the denominator for the published percentage.
                int lengthOfFile = connection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);

                // An existing telsi.apk in the Download folder is deleted first, so the write
                // starts on an empty file.
                String PATH = Environment.getExternalStorageDirectory().toString() + "/Download";
                File folder = new File(PATH);
                folder.mkdirs();//If there is no folder it will be created.
                File file = new File(folder, "telsi.apk");
                if (file.exists())
                    file.delete();

                FileOutputStream fileOutput = new FileOutputStream(file);

                InputStream inputStream = connection.getInputStream();

                long total = 0;
                byte[] buffer = new byte[1024];
                int bufferLength = 0;

                // Each read adds to total and publishes total*100/length, e.g. 3145728 of 12582912
                // bytes publishes 25. total is a long so the multiplication does not overflow int.
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    total = total + bufferLength;
                    // publishing the progress....
                    publishProgress(String.valueOf((int) ((total * 100) / lengthOfFile)));
                    fileOutput.write(buffer, 0, bufferLength);
                }
                fileOutput.flush();
                fileOutput.close();
                inputStream.close();

                // Returns the folder as the success signal; onPostExecute rebuilds the path
                // itself.
                return PATH;

            } catch (Exception e) {
                // Exceptions are logged and end in a null result, which onPostExecute treats as
                // failure.
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }
            return null;
        }

        @Override
        public final void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Runs on the UI thread and parses the percentage string for the bar.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }


        @Override
        public final void onPostExecute(String unused) {
            // The progress dialog is dismissed for both outcomes, before the result is checked.
            dismissDialog(0);
            // On failure the update dialog stays open for another choice.
            if (unused == null)
                return;

            String path = Environment.getExternalStorageDirectory().toString() + "/Download";
            // The installer starts without finishing this activity, so the update dialog is still
            // there underneath it.
            installApk(Dialog_NewVersion.this, path);

        }
    }

    /**
     * Returns false at the first permission that is not granted; a null context, a null array or
     * an empty array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Joins the folder and "/telsi.apk" with a further "/"; java.io.File collapses the doubled
     * separator, so it names the downloaded file.
     */
    public static void installApk(Dialog_NewVersion self, String path) {

        String folder = path;
        String file = "/telsi.apk";
        self.doInstall(folder, file);
    }

    /**
     * Wraps the APK in a FileProvider content URI, grants the receiver read access, and sets the
     * APK MIME type so the package installer handles it. getUriForFile throws if no provider with
     * that authority covers the path.
     */
    private void doInstall(String folder, String file) {
        Intent toInstall = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(
                        FileProvider.getUriForFile(contInst, "garvidor.companyapp.telsi.provider",
                                new File(folder + "/" + file)), "application/vnd.android.package-archive");

        contInst.startActivity(toInstall);
    }

    /**
     * Private targets of the static click helpers; each one calls the matching tv* method.
     */
    private void lambdaGetAppExplorer(View view) {
        tvGetApp_explorer();
    }

    private void lambdaGetApp(View view) {
        tvGetApp();
    }

    private void lambdaNotDownload(View view) {
        tvNotdl();
    }
}
