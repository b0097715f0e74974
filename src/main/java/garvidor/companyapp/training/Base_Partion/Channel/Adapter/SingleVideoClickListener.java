/*
 * Forwards a tap on a video row to Adapter_Single_Channel's static onVideoLike or onVideoDislike.
 * It passes the adapter, position and view holder fixed at construction, along with the clicked
 * view.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class SingleVideoClickListener implements View.OnClickListener {
    public final int type;
    public final Adapter_Single_Channel channel;
    public final int position;
    public final Adapter_Single_Channel.ViewHolderVideo holder;

    /**
     * The argument order is adapter, position, holder, then type, so the two ints must not be
     * swapped.
     */
    public SingleVideoClickListener(Adapter_Single_Channel channel, int i, Adapter_Single_Channel.ViewHolderVideo viewHolderVideo, int i2) {
        this.type = i2;
        this.channel = channel;
        this.position = i;
        this.holder = viewHolderVideo;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onVideoLike; every other value calls onVideoDislike.
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onVideoLike(this.channel, this.position, this.holder, view);
                return;
            default:
                Adapter_Single_Channel.onVideoDislike(this.channel, this.position, this.holder, view);
                return;
        }
    }
}
