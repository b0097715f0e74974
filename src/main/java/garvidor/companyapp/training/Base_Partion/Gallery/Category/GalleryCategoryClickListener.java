/*
 * Routes clicks on the gallery category screen by action id: 0 closes the activity, while 1 and
 * every other id retry loading through tvAll_tryconnection. The retry button's id 2 therefore
 * reaches the default branch.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Category;

import android.view.View;

public final class GalleryCategoryClickListener implements View.OnClickListener {
    public final int actionId;
    public final Act_Gallery_Category activity;

    public GalleryCategoryClickListener(Act_Gallery_Category act_Gallery_Category, int i) {
        this.actionId = i;
        this.activity = act_Gallery_Category;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.Back();
                return;
            case 1:
                this.activity.tvAll_tryconnection();
                return;
            default:
                this.activity.tvAll_tryconnection();
                return;
        }
    }
}
