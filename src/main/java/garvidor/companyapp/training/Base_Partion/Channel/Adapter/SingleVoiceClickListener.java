/*
 * Forwards a tap on a voice row to Adapter_Single_Channel's static onVoiceLike or onVoiceDislike.
 * It passes the adapter, position and view holder fixed at construction, along with the clicked
 * view.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class SingleVoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Adapter_Single_Channel channel;
    public final int position;
    public final Adapter_Single_Channel.ViewHolderVoice holder;

    /**
     * The argument order is adapter, position, holder, then type, so the two ints must not be
     * swapped.
     */
    public SingleVoiceClickListener(Adapter_Single_Channel channel, int i, Adapter_Single_Channel.ViewHolderVoice viewHolderVoice, int i2) {
        this.type = i2;
        this.channel = channel;
        this.position = i;
        this.holder = viewHolderVoice;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onVoiceLike; every other value calls onVoiceDislike.
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onVoiceLike(this.channel, this.position, this.holder, view);
                return;
            default:
                Adapter_Single_Channel.onVoiceDislike(this.channel, this.position, this.holder, view);
                return;
        }
    }
}
