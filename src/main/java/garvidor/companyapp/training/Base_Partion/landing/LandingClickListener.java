package garvidor.companyapp.training.Base_Partion.landing;

import android.view.View;

/**
 * Forwards a click to Act_Landing by a fixed index: 0 goes back, and every other value retries
 * loading the page.
 */
public final class LandingClickListener implements View.OnClickListener {
    public final int index;

    public LandingClickListener(Act_Landing landing, int index) {
        this.index = index;
        this.landing = landing;
    }

    public final Act_Landing landing;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                landing.ivBack();
                break;
            case 1:
                landing.tvAll_tryconnection();
                break;
            // Index 2, the retry button, lands here, as would any unexpected index.
            default:
                landing.tvAll_tryconnection();
        }
    }
}
