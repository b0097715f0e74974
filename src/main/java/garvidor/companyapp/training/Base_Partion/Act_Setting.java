/*
 * Settings screen with one action: emptying the two download folders given by Global's file
 * provider and confirming with a toast.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Settings: removes the downloaded files from the app and the sd card folders.
 */
public class Act_Setting extends AppCompatActivity {

    /**
     * Deletes the files below path; the folder itself stays.
     */
    public static void deleteDirectory(File path) {
        File[] files = path.listFiles();
        // listFiles returns null when path is missing, not a folder or unreadable, so such a path
        // is simply skipped.
        if (files == null) return;
        for (File file : files) {
            // Subfolders are emptied first because File.delete removes a directory only when it is
            // empty; the emptied subfolder is then deleted too.
            if (file.isDirectory()) deleteDirectory(file);
            file.delete();
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_delete_files).setOnClickListener(v -> {
            deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
            deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
            // The toast shows however many files were actually removed.
            Toast.makeText(this, R.string.files_deleted, Toast.LENGTH_SHORT).show();
        });
    }
}
