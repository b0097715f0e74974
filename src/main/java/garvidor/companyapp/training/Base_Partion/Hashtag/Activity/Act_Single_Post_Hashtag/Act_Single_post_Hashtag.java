/*
 * Activity shown with the back-only layout; its only action is the back button. The click listener
 * is a ClickRouter built with the value 13 and this activity, and the static handleClick finishes
 * whichever activity it is given.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Single channel post reached from a hashtag; its back button goes through ClickRouter.
 */
public class Act_Single_post_Hashtag extends AppCompatActivity {

    /**
     * Public so its members injector can assign it. Nothing in this class reads it or requests
     * injection.
     */
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_only);
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(13, this));
    }

    /**
     * Static with the activity passed in, so a caller needs no instance of its own to close the
     * screen.
     */
    public static void handleClick(Act_Single_post_Hashtag activity, View view) {
        activity.finish();
    }
}
