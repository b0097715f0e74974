/*
 * Routes one view click to one of two static handlers on Act_Activation, picked by the index fixed
 * at construction. Index 0 goes to change-number, and any other value, negative included, goes to
 * submit.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import android.view.View;

public final class ActivationClickListener implements View.OnClickListener {
    public final Act_Activation activity;
    public final int index;

    public ActivationClickListener(Act_Activation activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            Act_Activation.onChangeNumberClicked(activity, view);
        } else {
            Act_Activation.onSubmitClicked(activity, view);
        }
    }
}
