/*
 * Routes a tap to one of three static handlers of Dialog_NewVersion, picked by the action code
 * given at construction, in the same way as DownloadClickListener.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {

    private final int action;

    private final Dialog_NewVersion version;

    public UpdateClickListener(Dialog_NewVersion version, int action) {
        this.action = action;
        this.version = version;
    }

    @Override
    public final void onClick(View arg0) {
        // Code 0 goes to clickGetAppExplorer, code 1 to clickGetApp, and any other value to
        // clickNotDownload.
        switch (action) {
            case 0:
                Dialog_NewVersion.clickGetAppExplorer(version, arg0);
                break;
            case 1:
                Dialog_NewVersion.clickGetApp(version, arg0);
                break;
            default:
                Dialog_NewVersion.clickNotDownload(version, arg0);
        }
    }
}
