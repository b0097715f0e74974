/*
 * Routes clicks from several views of Act_CounselingList to its static handlers: each instance
 * keeps the activity and an integer code given at construction, and onClick passes the activity
 * and the clicked view to the handler that code picks.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

import android.view.View;

public final class CounselingListClickListener implements View.OnClickListener {
    /**
     * Handler code: 0 to 6 each pick one named handler, and every other value, negatives included,
     * falls to the retry handler.
     */
    public final int action;
    public final Act_CounselingList owner;

    public CounselingListClickListener(Act_CounselingList act_CounselingList, int i) {
        this.action = i;
        this.owner = act_CounselingList;
    }

    // Forwards the click to the activity handler selected by action.
    @Override
    public final void onClick(View view) {
        Act_CounselingList act_CounselingList = this.owner;
        switch (this.action) {
            case 0:
                Act_CounselingList.onBackClick(act_CounselingList, view);
                return;
            case 1:
                Act_CounselingList.onSearchClick(act_CounselingList, view);
                return;
            case 2:
                Act_CounselingList.onCloseCallWithMeClick(act_CounselingList, view);
                return;
            case 3:
                Act_CounselingList.onCallWithMeClick(act_CounselingList, view);
                return;
            case 4:
                Act_CounselingList.onMyCounselingClick(act_CounselingList, view);
                return;
            case 5:
                Act_CounselingList.onSupportClick(act_CounselingList, view);
                return;
            case 6:
                Act_CounselingList.onTryConnectionClick(act_CounselingList, view);
                return;
            // Any unmatched code lands here, so a mistyped code triggers retry instead of failing.
            default:
                Act_CounselingList.onRetryClick(act_CounselingList, view);
                return;
        }
    }
}
