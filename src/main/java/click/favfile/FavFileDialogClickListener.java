/*
 * Forwards a view click to one of two static Dialog_FavFile handlers, passing the stored dialog
 * and the clicked view.
 */
package click.favfile;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Fav_File.Dialog.Dialog_FavFile;

public final class FavFileDialogClickListener implements View.OnClickListener {
    // selects which click handler of the dialog runs
    public final int action;
    public final Dialog_FavFile dialog;

    public FavFileDialogClickListener(Dialog_FavFile dialog,int action) {
        this.action=action;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Dialog_FavFile.onFirstViewClick(dialog,v);
                break;
            // Every action other than 0, negatives included, runs the second handler.
            default:
                Dialog_FavFile.onSecondViewClick(dialog,v);
                break;
        }
    }
}
