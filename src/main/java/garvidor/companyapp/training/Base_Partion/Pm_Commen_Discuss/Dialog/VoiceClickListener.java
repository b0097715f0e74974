/*
 * Routes a click to one of two static handlers on Act_Play_Voice, chosen by the action number
 * fixed at construction, so one listener class serves both buttons.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;

/**
 * Action 0 plays or pauses the voice; any other action closes the player.
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Act_Play_Voice owner;

    public VoiceClickListener(Act_Play_Voice owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0)
            Act_Play_Voice.dispatchPlayClick(owner, view);
        else
            Act_Play_Voice.dispatchCloseClick(owner, view);
    }
}
