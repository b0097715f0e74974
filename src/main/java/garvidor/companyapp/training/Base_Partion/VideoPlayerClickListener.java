/*
 * Click listener for Act_VideoPlayer that calls one of its five static handlers with the player
 * and the clicked view, chosen by kind. Kinds 0 to 3 pick the first through fourth handler, and 4
 * or any other value, including negatives, goes to the fifth.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Act_VideoPlayer player;

    public VideoPlayerClickListener(Act_VideoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Act_VideoPlayer.handleFirstClick(player, view);
                return;
            case 1:
                Act_VideoPlayer.handleSecondClick(player, view);
                return;
            case 2:
                Act_VideoPlayer.handleThirdClick(player, view);
                return;
            case 3:
                Act_VideoPlayer.handleFourthClick(player, view);
                return;
            default:
                Act_VideoPlayer.handleFifthClick(player, view);
        }
    }
}
