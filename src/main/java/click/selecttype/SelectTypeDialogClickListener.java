/*
 * Forwards a view click to one of three static Dialog_SelectType handlers, passing the stored
 * dialog and the clicked view.
 */
package click.selecttype;

import android.view.View;

import webinar.Dialog_SelectType;

public final class SelectTypeDialogClickListener implements View.OnClickListener {
    // selects which click handler of the dialog runs
    public final int action;
    public final Dialog_SelectType dialog;

    public SelectTypeDialogClickListener(Dialog_SelectType dialog,int action) {
        this.action=action;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Dialog_SelectType.onFirstViewClick(dialog, v);
                break;
            case 1:
                Dialog_SelectType.onSecondViewClick(dialog, v);
                break;
            // Action 2, any larger code and any negative code all run the third handler.
            default:
                Dialog_SelectType.onThirdViewClick(dialog, v);
                break;
        }
    }
}
