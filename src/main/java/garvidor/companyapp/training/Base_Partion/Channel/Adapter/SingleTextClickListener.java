/*
 * Forwards a tap on a text row to Adapter_Single_Channel's static onTextLike or onTextDislike. It
 * passes the adapter, position and view holder fixed at construction, along with the clicked view.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class SingleTextClickListener implements View.OnClickListener {
    public final int type;
    public final Adapter_Single_Channel channel;
    public final int position;
    public final Adapter_Single_Channel.ViewHolderText holder;

    /**
     * The argument order is adapter, position, holder, then type, so the two ints must not be
     * swapped.
     */
    public SingleTextClickListener(Adapter_Single_Channel channel, int i, Adapter_Single_Channel.ViewHolderText viewHolderText, int i2) {
        this.type = i2;
        this.channel = channel;
        this.position = i;
        this.holder = viewHolderText;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onTextLike; every other value calls onTextDislike.
        switch (this.type) {
            case 0:
                Adapter_Single_Channel.onTextLike(this.channel, this.position, this.holder, view);
                return;
            default:
                Adapter_Single_Channel.onTextDislike(this.channel, this.position, this.holder, view);
                return;
        }
    }
}
