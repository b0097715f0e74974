/*
 * Forwards a view click to one of two static handlers on Act_Play_Voice, chosen by the id fixed at
 * construction: 0 calls dispatchPlayClick, any other value dispatchCloseClick.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;

public final class ActPlayVoiceClickListener implements View.OnClickListener {
    public final int clickId;
    public final Act_Play_Voice owner;


    public ActPlayVoiceClickListener(Act_Play_Voice owner, int i) {
        this.clickId = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickId;
        Act_Play_Voice owner = this.owner;
        switch (i) {
            case 0:
                Act_Play_Voice.dispatchPlayClick(owner, view);
                return;
            // Any id other than 0, negatives included, goes to the close handler.
            default:
                Act_Play_Voice.dispatchCloseClick(owner, view);
                return;
        }
    }


}
