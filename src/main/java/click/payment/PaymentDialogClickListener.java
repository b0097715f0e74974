/*
 * Forwards a view click to Dialog_Peyment's pay handler when the action is 0 and to its wallet
 * handler for any other action, passing the stored dialog and the clicked view.
 */
package click.payment;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Dialog_Peyment;

public final class PaymentDialogClickListener implements View.OnClickListener {
    // selects which click handler of the dialog runs
    public final int action;
    public final Dialog_Peyment dialog;

    public PaymentDialogClickListener(Dialog_Peyment dialog,int action) {
        this.action=action;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Dialog_Peyment.invokeCvPayClick(dialog, v);
                break;
            default:
                Dialog_Peyment.invokeCvWalletClick(dialog, v);
                break;
        }
    }
}
