/*
 * Builds a horizontal tab strip and swaps one fragment into fl_container for the selected tab. The
 * subclass overrides hasDiscuss and backKind to drop the third tab and use another back-button
 * kind; both hooks run inside onCreate. Adapter_ProfileTab calls showTab when a tab is tapped. The
 * first tab is shown only on a fresh start; after recreation the fragment manager restores the
 * fragment that was showing.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Profile screen with tabs: profile, my payments and, when the discuss config is on, my questions.
 */
public class Act_Profile_with_fragment extends AppCompatActivity {

    /**
     * Bound in _bindViews, so it is null until onCreate has run.
     */
    public RecyclerView tabRecycler;

    /**
     * Static handler that closes the screen.
     */
    public static void handleClick(Act_Profile_with_fragment activity, View view) {
        activity.finish();
    }

    /**
     * Called once in onCreate to decide whether a third title is added, and so whether the strip
     * has two or three tabs.
     */
    protected boolean hasDiscuss() {
        return true;
    }

    /**
     * Read when the back button's listener is built, so a subclass override takes effect here.
     */
    protected int backKind() {
        return 27;
    }

    private void _bindViews() {
        tabRecycler = findViewById(R.id.rv_tabs);
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(backKind(), this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_with_fragment);
        ((Global) getApplication()).getGitHubComponent().inject_profilewith_fragment(this);
        _bindViews();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.profile_tab_profile));
        titles.add(getString(R.string.profile_tab_payments));
        if (hasDiscuss()) {
            titles.add(getString(R.string.profile_tab_discuss));
        }
        tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter keeps this same titles list, so its item count is the number of tabs built
        // above.
        tabRecycler.setAdapter(new Adapter_ProfileTab(this, titles));
        // On recreation the restored fragment is left in place; calling showTab here would replace
        // it with a new one.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    /**
     * Position 0 is the profile, 1 is payments, and any other value falls to the discuss page.
     * Without hasDiscuss the strip has only positions 0 and 1, so the discuss page is never shown
     * there. Each call creates a new fragment, so returning to a tab reloads it; for example,
     * payments restarts at page 1.
     */
    public void showTab(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = new Frg_Profile();
        } else if (position == 1) {
            fragment = new Frg_MyPayments();
        } else {
            fragment = new Frg_MyDiscuss();
        }
        // Not added to the back stack, so back leaves the activity instead of stepping through
        // earlier tabs. commit is asynchronous.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
