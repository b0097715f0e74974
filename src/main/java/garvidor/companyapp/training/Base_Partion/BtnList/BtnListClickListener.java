/*
 * Sends a click to one of the Act_BtnList handlers, chosen by an action code fixed at
 * construction, so a single class serves the back, try-connection and retry buttons.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import android.view.View;

public final class BtnListClickListener implements View.OnClickListener
{
    public final int action;
    public final Act_BtnList activity;

    public BtnListClickListener(Act_BtnList activity, int action)
    {
        this.action=action;
        this.activity=activity;

    }

    @Override
    public final void onClick(View view)
    {

        int i = this.action;
        Act_BtnList target;
        // 0: back, 1: try connection, anything else: retry
        switch (i)
        {
            case 0:
                target = this.activity;
                target.onBackClick(view);
                break;
            case 1:
                target = this.activity;
                target.onTryConnectionClick(view);
                break;
            // Any code other than 0 or 1 lands here, for example the 2 given to the retry button.
            default:
                target = this.activity;
                target.onRetryClick(view);
        }
    }
}
