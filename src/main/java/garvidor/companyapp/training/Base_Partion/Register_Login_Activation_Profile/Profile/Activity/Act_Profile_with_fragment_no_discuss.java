/*
 * Profile screen variant that overrides the base class's two hooks, giving only two tabs and
 * back-button kind 28. Its own static handleClick also just closes the screen.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import android.view.View;

/**
 * The profile screen without the questions tab, used while the discuss config is off.
 */
public class Act_Profile_with_fragment_no_discuss extends Act_Profile_with_fragment {

    public static void handleClick(Act_Profile_with_fragment_no_discuss activity, View view) {
        activity.finish();
    }

    @Override
    protected boolean hasDiscuss() {
        return false;
    }

    @Override
    protected int backKind() {
        return 28;
    }
}
