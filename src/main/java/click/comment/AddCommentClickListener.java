/*
 * Forwards a view click to one of two static Act_AddComment handlers, passing the stored activity
 * and the clicked view.
 */
package click.comment;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;

public final class AddCommentClickListener implements View.OnClickListener {
    // selects which click handler of the activity runs
    public final int action;
    public final Act_AddComment comment;

    public AddCommentClickListener(Act_AddComment comment,int action) {
        this.action=action;
        this.comment=comment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Act_AddComment.onFirstViewClick(comment,v);
                break;
            // Any action value other than 0, negative ones included, falls through to the second
            // handler.
            default:
                Act_AddComment.onSecondViewClick(comment,v);
                break;
        }
    }
}
