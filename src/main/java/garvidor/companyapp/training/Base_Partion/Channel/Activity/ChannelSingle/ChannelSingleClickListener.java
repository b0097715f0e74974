/*
 * Routes a click to one of the static handlers on Act_ChannelSingle, chosen by the integer given
 * at construction, so one listener class can serve several views of the same activity.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import android.view.View;

public final class ChannelSingleClickListener implements View.OnClickListener {
    /**
     * Picks the handler. Values 0 through 5 select onClickType0 to onClickType5. Any other value,
     * negatives included, falls through to onClickTypeDefault.
     */
    public final int type;
    public final Act_ChannelSingle activity;

    public ChannelSingleClickListener(Act_ChannelSingle channelSingle, int i) {
        this.type = i;
        this.activity = channelSingle;
    }

    @Override
    public final void onClick(View view) {
        // Each branch passes the stored activity and the clicked view on unchanged, then returns.
        switch (this.type) {
            case 0:
                Act_ChannelSingle.onClickType0(this.activity, view);
                return;
            case 1:
                Act_ChannelSingle.onClickType1(this.activity, view);
                return;
            case 2:
                Act_ChannelSingle.onClickType2(this.activity, view);
                return;
            case 3:
                Act_ChannelSingle.onClickType3(this.activity, view);
                return;
            case 4:
                Act_ChannelSingle.onClickType4(this.activity, view);
                return;
            case 5:
                Act_ChannelSingle.onClickType5(this.activity, view);
                return;
            default:
                Act_ChannelSingle.onClickTypeDefault(this.activity, view);
                return;
        }
    }
}
