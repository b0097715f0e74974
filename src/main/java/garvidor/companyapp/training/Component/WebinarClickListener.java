/*
 * Passes a click on a Dialog_CustomWebinar to one of three static Global handlers, chosen by kind.
 */
package garvidor.companyapp.training.Component;

import android.view.View;

public final class WebinarClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog_CustomWebinar webinar;

    public WebinarClickListener(Dialog_CustomWebinar webinar, int kind) {
        this.kind = kind;
        this.webinar = webinar;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the login prompt handler and 1 to the primary alert handler. Any other value
        // goes to the secondary alert handler.
        switch (kind) {
    case 0: Global.dismissLoginPrompt(webinar, view); break;
    case 1: Global.dismissAlertPrimary(webinar, view); break;
    default: Global.dismissAlertSecondary(webinar, view); break;
}
    }
}
