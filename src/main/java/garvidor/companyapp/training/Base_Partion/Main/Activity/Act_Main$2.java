/*
 * Hides the newVersionLayout of the Act_Main passed to its constructor each time it runs.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

class Act_Main$2 implements Runnable {
    public final Act_Main activity;

    public Act_Main$2(Act_Main main) {
        activity = main;
    }

    @Override
    public void run() {
        activity.newVersionLayout.setVisibility(View.GONE);
    }
}
