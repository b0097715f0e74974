/*
 * Lists downloaded video and voice files in one list, scanning both folders once when the screen
 * is created. A "no item" label shows when the scan finds nothing. Each row opens its file through
 * Adapter_Offline_File, and the back control finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_File;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.R;

/**
 * Downloaded course media (video and voice), readable without a connection.
 */
public class Act_Offline_Course extends AppCompatActivity {

    public RecyclerView rvList;
    public TextView tvNoitem, tv_title;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump before the activity's resources are used.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_offline_list);
        // Fills rvList, tvNoitem and tv_title from the layout; those fields are null until this
        // runs.
        new Act_Offline_Course_ViewBinding(this);
        tv_title.setText(R.string.offline_files);
        ProviderFindFile p = Global.getProviderFindFile();
        // Scans only the video and voice folders, not the pdf one.
        List<File> files = Adapter_Offline_File.listFiles(p.getActiveDirFileVideo(), p.getActiveDirFileVoice());
        // The list is scanned once, so files added while the screen is open do not appear.
        tvNoitem.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new Adapter_Offline_File(files));
    }

    public void onClickBack(View v) {
        finish();
    }

    /**
     * Static entry that does the same as the back button.
     */
    public static void handleClick(Act_Offline_Course activity, View v) {
        activity.onClickBack(v);
    }
}
