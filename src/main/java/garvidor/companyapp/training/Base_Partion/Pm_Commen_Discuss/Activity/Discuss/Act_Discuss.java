/*
 * Shows a product's discussions in two pages, all of them and the user's own, behind a tab strip.
 * Both fragments are built through Frg_Discuss_Base.withProduct with the same productUuid. The
 * back and create buttons get the same ClickRouter code 22. handleClick tells them apart by view
 * id: create opens Act_SelectType, and anything else closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_Discuss_Base;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.R;

/**
 * Discussions of the "product_uuid" extra (all, and the user's own) in two tabs; the add button
 * asks a new question.
 */
public class Act_Discuss extends AppCompatActivity {
    private String productUuid;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        // May be null if the extra is missing; it is handed to both fragments and to the create
        // flow as it stands.
        productUuid = getIntent().getStringExtra("product_uuid");
        ViewPager viewPager = findViewById(R.id.viewPager);
        ViewPager_Forum pagerAdapter = new ViewPager_Forum(getSupportFragmentManager());
        pagerAdapter.addFragment(Frg_Discuss_Base.withProduct(new Frg_AllDiscuss(), productUuid), getString(R.string.discuss_all));
        pagerAdapter.addFragment(Frg_Discuss_Base.withProduct(new Frg_MyDiscuss(), productUuid), getString(R.string.discuss_mine));
        viewPager.setAdapter(pagerAdapter);
        RecyclerTabLayout tabLayout = findViewById(R.id.tab_layout);
        // The tab adapter reads its titles and selection from viewPager, so the pager's adapter is
        // set first.
        tabLayout.setUpWithAdapter(new Adapter_DisscussTab(this, viewPager));
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(22, this));
        findViewById(R.id.tv_create).setOnClickListener(new ClickRouter(22, this));
    }

    /**
     * Static, and takes the activity explicitly; productUuid is read from that instance.
     */
    public static void handleClick(Act_Discuss activity, View view) {
        if (view.getId() == R.id.tv_create) {
            Intent intent = new Intent(activity, Act_SelectType.class);
            intent.putExtra("product_uuid", activity.productUuid);
            // Act_UploadMessage puts the uuid into the first of its three product slots when
            // type_product is 1.
            intent.putExtra("type_product", 1);
            activity.startActivity(intent);
        } else
            activity.finish();
    }
}
