/*
 * Two-way choice activity: the two static handlers pass 1 or 2 to choose, giving result codes
 * RESULT_FIRST_USER + 1 and + 2 before it finishes.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Choice dialog: each button closes it and reports its choice (RESULT_FIRST_USER + index) to the
 * opener.
 */
public class Dialog_FavFile extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void choose(int index) {
        // The result is set before finish so the opener receives it; backing out instead returns
        // the default canceled result.
        setResult(RESULT_FIRST_USER + index);
        finish();
    }

    public static void onFirstViewClick(Dialog_FavFile dialog, View v) {
        dialog.choose(1);
    }

    public static void onSecondViewClick(Dialog_FavFile dialog, View v) {
        dialog.choose(2);
    }
}
