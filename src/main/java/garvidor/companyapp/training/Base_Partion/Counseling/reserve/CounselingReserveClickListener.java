/*
 * Lets one listener class serve many views of the reservation screen. Each instance holds an index
 * fixed at construction and forwards its clicks, with the activity and the clicked view, to the
 * matching static handler on Act_Counseling_Reserve.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve;

import android.view.View;

public final class CounselingReserveClickListener implements View.OnClickListener {
    /**
     * The action index, which must match the case order in onClick. For example, a listener built
     * with 5 calls clickNextMonth.
     */
    public final int which;
    /**
     * Passed to the static handler so it can act on this activity instance.
     */
    public final Act_Counseling_Reserve activity;

    public CounselingReserveClickListener(Act_Counseling_Reserve activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Act_Counseling_Reserve.clickBack(this.activity, view);
                return;
            case 1:
                Act_Counseling_Reserve.clickRetryConnection(this.activity, view);
                return;
            case 2:
                Act_Counseling_Reserve.clickRetryConnectionAlt(this.activity, view);
                return;
            case 3:
                Act_Counseling_Reserve.clickAboutButton(this.activity, view);
                return;
            case 4:
                Act_Counseling_Reserve.clickAboutButtonAlt(this.activity, view);
                return;
            case 5:
                Act_Counseling_Reserve.clickNextMonth(this.activity, view);
                return;
            case 6:
                Act_Counseling_Reserve.clickPreMonth(this.activity, view);
                return;
            case 7:
                Act_Counseling_Reserve.clickSubmitCode(this.activity, view);
                return;
            case 8:
                Act_Counseling_Reserve.clickSubmit(this.activity, view);
                return;
            case 9:
                Act_Counseling_Reserve.clickMyCounseling(this.activity, view);
                return;
            case 10:
                Act_Counseling_Reserve.clickSupportAlt(this.activity, view);
                return;
            // Any index outside 0 to 10, negative ones included, falls through to clickSupport.
            default:
                Act_Counseling_Reserve.clickSupport(this.activity, view);
                return;
        }
    }
}
