/*
 * Activity with only a back control: it wraps its context for ViewPump, shows a back-only layout
 * and routes the back tap through ClickRouter to handleClick, which finishes it.
 */
package garvidor.companyapp.training.Base_Partion.PlayFileCanal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.R;

/**
 * Player dialog for a channel file; its close button goes through ClickRouter.
 */
public class Dialog_play_filecanal extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Final, so subclasses cannot skip the ViewPump wrapping.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain iv_back, or the next line fails on a null view.
        setContentView(R.layout.activity_back_only);
        // The router receives this activity and the code 21.
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(21, this));
    }

    /**
     * Ignores the view and closes the activity.
     */
    public static void handleClick(Dialog_play_filecanal activity, View view) {
        activity.finish();
    }
}
