/*
 * Each instance keeps its activity and index for its whole life, and the index set in _bindViews
 * chooses the handler called on every click.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category;

import android.view.View;

/** Dispatches clicks of the category screen's buttons by their index. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Act_CounselingCategory activity;

    public IndexedClickListener(Act_CounselingCategory act_counselingCategory, int i) {
        this.index = i;
        this.activity = act_counselingCategory;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        Act_CounselingCategory counselingCategory = this.activity;
        // Index 0 calls Back, 1 ivSearch, 2 tvMyConseling, 3 tvSupport and 4 tvAll_tryconnection.
        // Any other index, such as the 5 given to tvRetry, falls to the default branch and reloads
        // just as 4 does.
        switch (i) {
            case 0:
                counselingCategory.Back();
                return;
            case 1:
                counselingCategory.ivSearch();
                return;
            case 2:
                counselingCategory.tvMyConseling();
                return;
            case 3:
                counselingCategory.tvSupport();
                return;
            case 4:
                counselingCategory.tvAll_tryconnection();
                return;
            default:
                counselingCategory.tvAll_tryconnection();
                return;
        }
    }
}
