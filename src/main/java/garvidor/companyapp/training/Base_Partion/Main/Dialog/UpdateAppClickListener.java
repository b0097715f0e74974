/*
 * Sends clicks from Dialog_UpdateApp's buttons back into the activity by a fixed code: 0 opens the
 * link in a browser, 1 starts the in-app download, and any other value dismisses.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

public final class UpdateAppClickListener implements View.OnClickListener {

    private final int action;

    private final Dialog_UpdateApp app;

    public UpdateAppClickListener(Dialog_UpdateApp app, int action) {
        this.action = action;
        this.app = app;
    }

    @Override
    public final void onClick(View arg0) {
        switch (action) {
            case 0:
                app.tvGetApp_explorer();
                break;
            case 1:
                app.tvGetApp();
                break;
            // Covers code 2 and any unknown code, so an unexpected value closes both the update
            // screen and the main activity.
            default:
                app.tvNotdl();
                break;
        }

    }
}
