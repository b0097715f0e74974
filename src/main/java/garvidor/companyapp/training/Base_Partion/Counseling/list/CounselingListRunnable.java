/*
 * Packages showing or hiding the activity's call-with-me layout as a Runnable: code 0 shows it and
 * every other code hides it, with the stored activity passed to the static method.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list;

public final class CounselingListRunnable implements Runnable {
    public final int action;
    public final Act_CounselingList owner;

    public CounselingListRunnable(Act_CounselingList act_CounselingList, int i) {
        this.action = i;
        this.owner = act_CounselingList;
    }

    // Runs the activity task selected by action.
    @Override
    public final void run() {
        Act_CounselingList act_CounselingList = this.owner;
        switch (this.action) {
            case 0:
                Act_CounselingList.showCallWithMeLayout(act_CounselingList);
                return;
            // Any code other than 0 hides, so only 0 can show the layout.
            default:
                Act_CounselingList.hideCallWithMeLayout(act_CounselingList);
                return;
        }
    }
}
