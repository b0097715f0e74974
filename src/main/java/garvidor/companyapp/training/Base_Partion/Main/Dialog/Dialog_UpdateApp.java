/*
 * An activity shown as a dialog that offers an app update and lets the user act on it in one of
 * three ways. The update notes come from shared preferences and are rendered as rich text, and
 * tapping an embedded image or video opens a viewer. Each button is wired through
 * UpdateAppClickListener with a code. Code 0 opens link_app in a browser, code 1 downloads the APK
 * in-app, and code 2 closes the screen. The in-app download runs DownloadFileAsync, which shows
 * the managed progress dialog, streams the file to Download/telsi.apk, reports percentages, and on
 * success hands the file to the package installer through doInstall. Most exits also finish
 * Act_Main's instance.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Dialog_UpdateApp extends AppCompatActivity {
    public garvidor.companyapp.training.Component.RichText tvUpdate;
    /**
     * Dialog id passed to showDialog and dismissDialog and matched in onCreateDialog; all three
     * must use this same value.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public RichText richText;
    /**
     * link_app and version_app come from the launching intent; tvGetApp_explorer may rewrite
     * link_app to add a scheme.
     */
    private String link_app, version_app, updatetext;
    /**
     * Always this activity; the anonymous listener and the AsyncTask callbacks use it as their
     * Context.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreferences;
    /**
     * Created in onCreateDialog; onProgressUpdate writes to it, so showDialog in onPreExecute has
     * to run before any progress is published.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Android layout inflater flavors
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so every layout inflated by this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        finish();
        // Leaving this screen by back also closes the main activity's instance, not just this
        // dialog.
        Act_Main.getInstance().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /**
         * Bind code behind Views
         */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        // Full width but only as tall as its content, so the activity looks like a dialog box.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do nothing, so the user has to choose one of the three
        // buttons or press back.
        setFinishOnTouchOutside(false);
        _bindViews();

        /**
         * Get variables
         */
        contInst = this;
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        /**
         * Set variables
         */
        sharedPreferences = new ClsSharedPreference(contInst);
        // The update notes are read from preferences rather than from the intent, so they must be
        // stored before this activity starts.
        updatetext = sharedPreferences.getVERSION_TEXT();

        richText.setRichText(updatetext, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {

                /**
                 * Handle Image click property
                 */
                ArrayList<String> arrayList = new ArrayList<>();
                // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
                for (int i = 0; i < imageUrls.size(); i++) {
                    arrayList.add(imageUrls.get(i));
                }
                // A URL carrying the marker is treated as a video and any other URL as an image.
                boolean b = imageUrls.get(position).contains("ThisIsVideo");

                if (b) { /***** If click on image is Video ******/
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    // The marker is stripped before passing the name on, e.g. "clipThisIsVideo"
                    // becomes "clip".
                    intent.putExtra("file_name", imageUrls.get(position).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    startActivity(intent);
                } else { /***** If click on image is Image ******/
                    Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    // The image viewer gets the full list, its size and the tapped index, so it
                    // can open on the tapped picture and page through the rest.
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", position);
                    intent.putStringArrayListExtra("img_url", arrayList);
                    startActivity(intent);
                }

            }
        });


        /**
         * Handle read permission file for download
         */
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES,
        };
        // When the global check says storage permission is not needed, only the install permission
        // is requested.
        if (Global.checkNotNeedPermissionStorage())
            permissions = new String[]{
                    Manifest.permission.INSTALL_PACKAGES,
            };
        // Asks only when at least one permission is missing; onCreate does not wait for the answer
        // and carries on.
        if (!hasPermissions(this, permissions))
            ActivityCompat.requestPermissions(this, permissions, 1);


        // Below API 26 the screen is locked to portrait; from 26 on, the orientation is left
        // unchanged here.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    private void _bindViews() {

        richText = findViewById(R.id.tvUpdate);
        // Button codes: 0 for the browser, 1 for the in-app download, 2 to close both screens.
        findViewById(R.id.tvGetApp_explorer).setOnClickListener(new UpdateAppClickListener(this, 0));
        findViewById(R.id.tvGetApp).setOnClickListener(new UpdateAppClickListener(this, 1));
        findViewById(R.id.tvNotdl).setOnClickListener(new UpdateAppClickListener(this, 2));
    }

    /**
     * Legacy managed dialog hook that showDialog invokes for an id. The download bar is horizontal
     * and not cancelable, so back cannot hide it mid-download.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Non-static inner class, so it reads link_app, mProgressDialog and contInst, and calls
     * showDialog and finish, on the enclosing activity.
     */
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);

        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;

            try {

                // aurl[0] is the link_app value passed from tvGetApp.
                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // The reported size is the denominator for every progress percentage below.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String PATH = Environment.getExternalStorageDirectory().toString() + "/Download";
                File file = new File(PATH);
                file.mkdirs();

                File outputFile = new File(file, "telsi.apk");
                // Removes any APK left by an earlier run so the installer never sees an older file
                // under the same name.
                if (outputFile.exists())
                    outputFile.delete();

                // Output stream to write file
                OutputStream output = new FileOutputStream(outputFile);

                InputStream input = conexion.getInputStream();

                byte data[] = new byte[1024];

                long total = 0;
                // Percent is total*100/length; e.g. 512 bytes read of 2048 gives 25. total is a
                // long so the product does not overflow int on large files.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The directory path serves only as a success flag; onPostExecute rebuilds the
                // file path itself and checks just for null.
                return PATH;

            } catch (Exception e) {
                // Any failure in connecting, writing or reading lands here and falls through to
                // return null, which makes onPostExecute show an error toast.
                Log.e("ANDRO_ASYNC", "Download failed", e);
            }
            return null;

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            // Dismissed before branching so the bar closes on both success and failure.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused == null) {
                Toast.makeText(contInst, "خطا در دانلود فایل", Toast.LENGTH_LONG).show();
                return;
            }
            // On success both the main activity and this one are finished, with the installer
            // started in between.
            Act_Main.getInstance().finish();
            doInstall(Environment.getExternalStorageDirectory().toString() + "/Download", "/telsi.apk");
            finish();
        }

    }

    private void doInstall(String directory, String filename) {
        // FileProvider needs an authority that matches a provider declared in the manifest; the
        // read grant lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setDataAndType(
                        FileProvider.getUriForFile(contInst, "garvidor.companyapp.telsi.provider",
                                new File(directory + "/" + filename)),
                        "application/vnd.android.package-archive");
        contInst.startActivity(intent);
    }

    /**
     * Returns false at the first permission not granted. It returns true when all are granted,
     * when the array is empty, or when context or permissions is null.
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

    // Action Functions
    public void tvGetApp() {
        // Runs the download on the AsyncTask executor; the UI updates arrive through the task's
        // callbacks.
        new DownloadFileAsync().execute(link_app);

    }

    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
        // Only this activity finishes here; Act_Main stays open, unlike the back and dismiss
        // paths.
        finish();
    }

    public void tvNotdl() {
        finish();
        Act_Main.getInstance().finish();
    }

}
