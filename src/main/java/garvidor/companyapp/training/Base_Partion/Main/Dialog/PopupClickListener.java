/*
 * Forwards a view click to Dialog_Popup's static handlers: action 0 calls clickSubmit, and any
 * other action value calls clickClose, each with the popup and the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {

    private final int action;

    private final Dialog_Popup popup;

    public PopupClickListener(Dialog_Popup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View arg0) {
        switch (action) {
            case 0:
                Dialog_Popup.clickSubmit(popup, arg0);
                break;
            default:
                Dialog_Popup.clickClose(popup, arg0);
        }
    }
}
