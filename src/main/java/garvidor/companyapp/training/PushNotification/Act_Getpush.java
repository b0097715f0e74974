/*
 * A trampoline activity with no layout. It reads the push's link extra, sends a web link to the
 * browser and otherwise starts the splash screen. It then closes itself at once.
 */
package garvidor.companyapp.training.PushNotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;

/**
 * Target of quiz and dictionary pushes. A web link opens in the browser; anything else starts the
 * app from its splash screen.
 */
public class Act_Getpush extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that any ViewPump inflation interceptors also
        // apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String link = getIntent().getStringExtra("link");
        // A missing link or one that does not start with http falls through to the splash screen;
        // an https link also matches, since it starts with http.
        if (link != null && link.startsWith("http")) {
            Global.openBrowser(this, link);
        } else {
            startActivity(new Intent(this, Splash.class));
        }
        // Finishes in both branches, so this screen is removed as soon as the target has been
        // started.
        finish();
    }
}
