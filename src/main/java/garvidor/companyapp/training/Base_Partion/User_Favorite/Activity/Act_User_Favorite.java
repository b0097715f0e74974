/*
 * Screen that hosts Frg_User_Favorite in fl_container under a favorites title, with a back button
 * that finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * The user's bookmarks, listed by Frg_User_Favorite.
 */
public class Act_User_Favorite extends AppCompatActivity {

    /**
     * Filled by the component during onCreate, right after setContentView.
     */
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors see every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_favorite);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.favorites);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Runs only on first creation. After a recreation the fragment manager restores the
        // existing fragment, and replacing it here would swap in a fresh one whose list loads
        // again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Frg_User_Favorite()).commit();
        }
    }
}
