package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

/**
 * Search results for "text_search" in four tabs: trainings, chapters, files and products.
 */
public class Act_Search extends AppCompatActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TextView titleText;

    public static void handleBackClick(Act_Search activity, View view) {
        activity.finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        _bindViews();
        String text = getIntent().getStringExtra("text_search");
        if (text == null) text = "";
        titleText.setText(text);
        Fragment[] pages = {Frg_Train.newInstance(text), Frg_Fasl.newInstance(text), Frg_File.newInstance(text), Frg_Product.newInstance(text)};
        String[] titles = {getString(R.string.trains), getString(R.string.search_fasl), getString(R.string.search_file), getString(R.string.search_product)};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    private void _bindViews() {
        viewPager = findViewById(R.id.vp_search);
        tabLayout = findViewById(R.id.tl_search);
        titleText = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(0, this));
    }
}
