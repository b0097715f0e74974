/*
 * Sends a click to one of two static back handlers, chosen by kind: kind 5 goes to Act_WebWebinar
 * and every other kind goes to Act_Search, with the target cast to that class.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.view.View;

import webinar.utils.Act_WebWebinar;

/**
 * Back buttons of the search screen (kind 0) and of the webinar web page (kind 5).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 5:
                Act_WebWebinar.handleBackClick((Act_WebWebinar) target, v);
                break;
            default:
                // Any kind other than 5 ends here, so the target must be an Act_Search or the cast
                // throws ClassCastException.
                Act_Search.handleBackClick((Act_Search) target, v);
        }
    }
}
