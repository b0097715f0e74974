/*
 * Click listener for Pdfact that calls the activity's static back, previous-page or next-page
 * bridge according to kind: 0 is back, 1 is previous, and 2 or any other value is next.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

public final class PdfactClickListener implements View.OnClickListener {
    public final int kind;
    public final Pdfact activity;

    public PdfactClickListener(Pdfact activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Pdfact.backClick(activity, view);
                return;
            case 1:
                Pdfact.prePageClick(activity, view);
                return;
            default:
                Pdfact.nextPageClick(activity, view);
        }
    }
}
