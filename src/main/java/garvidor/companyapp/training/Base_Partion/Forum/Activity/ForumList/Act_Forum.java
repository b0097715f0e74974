/*
 * Builds the forum screen in onCreate. It reads the optional category extra, passes it to each of
 * three tab fragments through Frg_Forum_Base.withCategory, and adds them to a ViewPager_Forum with
 * their titles. A RecyclerTabLayout is tied to the pager through Adapter_ForumTab. The create
 * button checks login on each tap and either opens Act_Forum_Create or shows the login dialog from
 * Global.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Base;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The forum (of the "category_uuid" extra, or all of it) in three tabs by sort order; signed-in
 * users can start a new topic.
 */
public class Act_Forum extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        // Null when the extra is absent; the value is passed unchanged to every tab.
        String categoryUuid = getIntent().getStringExtra("category_uuid");
        ViewPager viewPager = findViewById(R.id.viewPager);
        ViewPager_Forum pagerAdapter = new ViewPager_Forum(getSupportFragmentManager());
        // Pages are added in this order, so position 0 is Frg_Forum_First, 1 is Frg_Forum_Second
        // and 2 is Frg_Forum_Third, and the tab titles follow the same order.
        pagerAdapter.addFragment(Frg_Forum_Base.withCategory(new Frg_Forum_First(), categoryUuid), getString(R.string.forum_newest));
        pagerAdapter.addFragment(Frg_Forum_Base.withCategory(new Frg_Forum_Second(), categoryUuid), getString(R.string.forum_popular));
        pagerAdapter.addFragment(Frg_Forum_Base.withCategory(new Frg_Forum_Third(), categoryUuid), getString(R.string.forum_oldest));
        // The adapter must be set before the tab strip is set up, because Adapter_ForumTab reads
        // pager.getAdapter() in its constructor and would otherwise get null.
        viewPager.setAdapter(pagerAdapter);
        RecyclerTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setUpWithAdapter(new Adapter_ForumTab(this, viewPager));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_create).setOnClickListener(v -> {
            // Login is checked when the button is tapped, not in onCreate, so a sign-in made after
            // this screen opened is seen.
            if (new ClsSharedPreference(this).isLoggedIn())
                startActivity(new Intent(this, Act_Forum_Create.class));
            else
                Global.showdialogin(this);
        });
    }
}
