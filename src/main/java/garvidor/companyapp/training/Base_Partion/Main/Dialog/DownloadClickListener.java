/*
 * Click listener that forwards a tap to one of three static handlers of Dialog_DownloadPdfReader,
 * picked by the action code fixed at construction.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {

    private final int action;

    private final Dialog_DownloadPdfReader reader;

    public DownloadClickListener(Dialog_DownloadPdfReader reader, int action) {
        this.action = action;
        this.reader = reader;
    }

    @Override
    public final void onClick(View arg0) {
        // Code 0 selects the explorer handler and code 1 the app handler; every other code,
        // negative ones included, falls through to clickNotDownload.
        switch (action) {
            case 0:
                Dialog_DownloadPdfReader.clickGetAppExplorer(reader, arg0);
                break;
            case 1:
                Dialog_DownloadPdfReader.clickGetApp(reader, arg0);
                break;
            default:
                Dialog_DownloadPdfReader.clickNotDownload(reader, arg0);
        }
    }
}
