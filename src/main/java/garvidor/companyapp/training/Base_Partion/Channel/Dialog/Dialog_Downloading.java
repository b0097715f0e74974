/*
 * Downloads channel files in the background and routes file taps. open() checks the folder for the
 * file's type and either opens the file through openFile() or starts this activity with the link,
 * name, title and folder as extras. onCreate resolves the URL and target from those extras, runs
 * save() on an io thread and reports on the main thread, closing the activity after a success or
 * an error.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Downloads a channel file ("link" extra, relative to the file url) into the channel folder (or the folder
 * of the "type_file" extra's type) under the "name_file" extra, then closes. "text" and "channel_name" are
 * shown while it runs.
 */
public class Dialog_Downloading extends AppCompatActivity {
    /**
     * Held so onDestroy can drop a running download; once it is disposed, neither callback runs,
     * so a cancel brings no later toast.
     */
    private Disposable download;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("channel_name"));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra("text"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        String link = getIntent().getStringExtra("link");
        // Only a plain "http" prefix counts as absolute, which also covers https. Any other link
        // is appended to get_file_url() with no separator added.
        String url = link.startsWith("http") ? link : new ClsSharedPreference(this).get_file_url() + link;
        // A missing type_file extra gives -1, the same value open() passes for types outside 1 to
        // 3.
        File target = new File(Global.getProviderFindFile().getLocalDirFileByType(getIntent().getIntExtra("type_file", -1)), getIntent().getStringExtra("name_file"));
        // save() runs on the io scheduler, and its result or exception comes back on the main
        // thread.
        download = Observable.fromCallable(() -> save(url, target))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    Toast.makeText(this, R.string.download_done, Toast.LENGTH_SHORT).show();
                    finish();
                }, e -> {
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    /**
     * A file row's tap, as the channel's file rows do it: a file not yet downloaded is downloaded here, a
     * video, voice or PDF into its type's folder (where my downloads lists it), another into the channel
     * folder; a downloaded one opens (openFile). A locked file (no path) opens nothing.
     */
    public static void open(Context context, String path, int type, String title) {
        if (path == null || path.isEmpty()) {
            Toast.makeText(context, R.string.file_locked, Toast.LENGTH_SHORT).show();
            return;
        }
        String name = Global.namefileEncrtput(path);
        // Only types 1 to 3 keep their own folder; type 5, for example, is looked up and stored
        // under -1.
        int folder = type >= 1 && type <= 3 ? type : -1;
        File file = Global.getProviderFindFile().getFileByType(name, folder);
        // Only a complete file counts, because save() writes to a .part file first, so an
        // interrupted download is fetched again on the next tap. A downloaded file of a type
        // outside 1 to 3 reaches openFile, which starts nothing.
        if (!file.isFile())
            context.startActivity(new Intent(context, Dialog_Downloading.class).putExtra("link", path).putExtra("name_file", name)
                    .putExtra("text", title).putExtra("type_file", folder));
        else
            openFile(context, file, type);
    }

    /**
     * Opens a downloaded file of its type's folder: a video (type 1) in Act_VideoPlayer, a voice (2) in the
     * voice player and a PDF (3) in Pdfact, which find it by name in the folder of the "type_file" extra.
     */
    public static void openFile(Context context, File file, int type) {
        Intent intent;
        if (type == 2) {
            // The voice player gets the file name through ClsSharedPreference rather than an
            // extra, so this write must come before the start below.
            new ClsSharedPreference(context).setLinkName(file.getName());
            intent = new Intent(context, Dialog_Play_Voice.class).putExtra("type_voice", "chat").putExtra("type_file", type);
        } else if (type == 3) {
            intent = new Intent(context, Pdfact.class).putExtra("file_path_pdf", file.getName()).putExtra("type_file", type);
        } else if (type == 1) {
            // Only the video player gets the full path, under "file_name", and it gets no
            // type_file extra.
            intent = new Intent(context, Act_VideoPlayer.class).putExtra("file_name", file.getPath()).putExtra("type", "channel");
        } else {
            return;
        }
        context.startActivity(intent);
    }

    private static File save(String url, File target) throws Exception {
        target.getParentFile().mkdirs();
        // Because the copy goes to a side file, the target name appears only through the rename
        // after the whole stream is copied.
        File part = new File(target.getPath() + ".part");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. try-with-resources closes both streams
            // before the rename, even when the copy throws.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        // A failed rename becomes an exception, so the error toast shows instead of the success
        // one.
        if (!part.renameTo(target))
            throw new java.io.IOException("rename failed");
        return target;
    }

    @Override
    public final void onDestroy() {
        download.dispose();
        super.onDestroy();
    }
}
