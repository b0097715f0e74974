/*
 * Shows downloaded files in three tabs, one per folder: video, voice and pdf. A ViewPager adapter
 * built inline creates a fresh list page for a tab when it is instantiated, scanning that tab's
 * folder each time. The TabLayout takes its labels from the pager.
 */
package garvidor.companyapp.training.Base_Partion.Offline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_File;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.R;

/**
 * Downloaded files in one tab per kind: video, voice and pdf.
 */
public class Act_Offline_File extends AppCompatActivity {

    public TabLayout tablayout;
    public ViewPager viewpager;
    public TextView tv_title;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_offline_file);
        // Fills tablayout, viewpager and tv_title; they stay null until this runs.
        new Act_Offline_File_ViewBinding(this);
        tv_title.setText(R.string.offline_files);
        ProviderFindFile p = Global.getProviderFindFile();
        // The order of these folders decides the page order and must match the order of the titles
        // array.
        final String[] dirs = {p.getActiveDirFileVideo(), p.getActiveDirFileVoice(), p.getActiveDirFilePdf()};
        // The array needs at least three entries, one per folder, or getPageTitle goes out of
        // range.
        final String[] titles = getResources().getStringArray(R.array.offline_file_tabs);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dirs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page scans its folder when instantiated. A page that is destroyed and
                // created again shows the folder's files at that moment.
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                // Unlike the single-list screens, no empty label is shown here; an empty folder
                // gives an empty page.
                list.setAdapter(new Adapter_Offline_File(Adapter_Offline_File.listFiles(dirs[position])));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same RecyclerView that instantiateItem added and returned.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the view itself, so identity comparison is enough.
                return view == object;
            }
        });
        // Builds one tab per page, using getPageTitle for the labels.
        tablayout.setupWithViewPager(viewpager);
    }

    public void onClickBack(View v) {
        finish();
    }

    public static void handleClick(Act_Offline_File activity, View v) {
        activity.onClickBack(v);
    }
}
