/*
 * Routes clicks from the academy screen's views to Act_Academy: each listener holds a fixed
 * integer chosen at construction, and onClick switches on it to call the matching handler, passing
 * the clicked view along.
 */
package garvidor.companyapp.training.Base_Partion.Academy;

import android.view.View;

public final class AcademyClickListener implements View.OnClickListener {
    public final int clickId;
    public final Act_Academy activity;

    public AcademyClickListener(Act_Academy view, int i) {
        this.clickId = i;
        this.activity = view;
    }

    @Override
    public final void onClick(View view) {
        int id = this.clickId;
        Act_Academy activity = this.activity;
        switch (id) {
            case 0:
                activity.goBack(view);
                return;
            case 1:
                activity.onTryConnectionClick(view);
                return;
            case 2:
                activity.onRetryClick(view);
                return;
            case 3:
                activity.openMyTrains(view);
                return;
            // Ids 4 and above, and negative ids, all land here and open the wallet.
            default:
                activity.openWallet(view);
                return;
        }
    }
}
