/*
 * An activity used as a five-way choice dialog: each static click handler passes its index to
 * choose, which sets the result to RESULT_FIRST_USER plus that index and finishes. Codes therefore
 * run from RESULT_FIRST_USER + 1 to + 5. No handler sets RESULT_OK, and backing out leaves the
 * default canceled result.
 */
package garvidor.companyapp.training.Base_Partion.Download.Dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Choice dialog: each button closes it and reports its choice (RESULT_FIRST_USER + index) to the
 * opener.
 */
public class Dialog_Clickdl extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // layouts.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void choose(int index) {
        // With RESULT_FIRST_USER being 1, index 3 gives result code 4; setResult must come before
        // finish for the opener to receive it.
        setResult(RESULT_FIRST_USER + index);
        finish();
    }

    public static void onFirstViewClick(Dialog_Clickdl dialog, View v) {
        dialog.choose(1);
    }

    public static void onSecondViewClick(Dialog_Clickdl dialog, View v) {
        dialog.choose(2);
    }

    public static void onThirdViewClick(Dialog_Clickdl dialog, View v) {
        dialog.choose(3);
    }

    public static void onFourthViewClick(Dialog_Clickdl dialog, View v) {
        dialog.choose(4);
    }

    public static void onFifthViewClick(Dialog_Clickdl dialog, View v) {
        dialog.choose(5);
    }
}
