/*
 * Forwards a view click to one of five static Dialog_Clickdl handlers, passing the stored dialog
 * and the clicked view; the action code set in the constructor picks which one and never changes.
 */
package click.download;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Download.Dialog.Dialog_Clickdl;

public final class DownloadDialogClickListener implements View.OnClickListener {
    // selects which click handler of the dialog runs
    public final int action;
    public final Dialog_Clickdl dialog;

    public DownloadDialogClickListener(Dialog_Clickdl dialog,int action) {
        this.action=action;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Dialog_Clickdl.onFirstViewClick(dialog, v);
                break;
            case 1:
                Dialog_Clickdl.onSecondViewClick(dialog, v);
                break;
            case 2:
                Dialog_Clickdl.onThirdViewClick(dialog, v);
                break;
            case 3:
                Dialog_Clickdl.onFourthViewClick(dialog, v);
                break;
            // Codes 4 and above, and any negative code, all reach the fifth handler.
            default:
                Dialog_Clickdl.onFifthViewClick(dialog, v);
                break;
        }
    }
}
