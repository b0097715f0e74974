/*
 * Forwards a click on a slider item to one of two static handlers on Act_Main, passing the
 * activity, the slider model and the clicked view; the kind fixed at construction picks the
 * handler.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;

/**
 * Click listener for a slider item.
 * kind = 0  → Act_Main.onBannerClick
 * otherwise → Act_Main.onBannerSecondClick
 */
public final class SliderClickListener implements View.OnClickListener {

    public final int           kind;
    public final Act_Main      activity;
    public final Ser_Sliders   slider;

    public SliderClickListener(Act_Main activity, Ser_Sliders slider, int kind) {
        this.kind     = kind;
        this.activity = activity;
        this.slider   = slider;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 goes to onBannerClick; every other value, e.g. 1 or -5, falls through to
        // onBannerSecondClick.
        switch (kind) {
            case 0:  Act_Main.onBannerClick(this.activity, this.slider, v);       break;
            default: Act_Main.onBannerSecondClick(this.activity, this.slider, v); break;
        }
    }
}
