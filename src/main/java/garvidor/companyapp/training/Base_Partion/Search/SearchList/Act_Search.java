/*
 * Runs one search text across four tabs. It reads "text_search" from the launching intent, shows
 * it as the title, and creates the Frg_Train, Frg_Fasl, Frg_File and Frg_Product fragments, each
 * with that same text. A ViewPager holds the fragments and a RecyclerTabLayout draws the tabs from
 * the pager, so the tab order is the order of the addFragment calls. The back icon goes through
 * ActionClickListener kind 0, which lands in handleBackClick.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.R;

/**
 * Search results for "text_search" in four tabs: trainings, chapters, files and products.
 */
public class Act_Search extends AppCompatActivity {
    private ViewPager viewPager;
    private RecyclerTabLayout tabLayout;
    private TextView titleText;

    /**
     * Static so that ActionClickListener can call it with the activity it holds; the view argument
     * is not read.
     */
    public static void handleBackClick(Act_Search activity, View view) {
        activity.finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its interceptors apply to views inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search);
        _bindViews();
        String text = getIntent().getStringExtra("text_search");
        // A missing extra becomes an empty search, so every fragment still gets a non-null text.
        if (text == null) text = "";
        titleText.setText(text);
        ViewPager_Forum pages = new ViewPager_Forum(getSupportFragmentManager());
        pages.addFragment(Frg_Train.newInstance(text), getString(R.string.trains));
        pages.addFragment(Frg_Fasl.newInstance(text), getString(R.string.search_fasl));
        pages.addFragment(Frg_File.newInstance(text), getString(R.string.search_file));
        pages.addFragment(Frg_Product.newInstance(text), getString(R.string.search_product));
        // The pager needs its adapter before the tab layout is set up from it.
        viewPager.setAdapter(pages);
        tabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager));
    }

    private void _bindViews() {
        viewPager = findViewById(R.id.vp_search);
        tabLayout = findViewById(R.id.tl_search);
        titleText = findViewById(R.id.tv_title);
        // No case in ActionClickListener matches kind 0, so it reaches the default branch, which
        // casts the target to Act_Search.
        findViewById(R.id.iv_back).setOnClickListener(new ActionClickListener(0, this));
    }
}
