/*
 * Sends a tap on a channel's buy button back into Adapter_Channel for the row it was built for.
 * The adapter creates one per bind, with type 0 for the "-4" subscription button and 1 for a
 * positive price.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

public final class ChannelBuyClickListener implements View.OnClickListener {
    public final int type;
    public final Adapter_Channel channel;
    public final int position;

    /**
     * The argument order is adapter, position, then type.
     */
    public ChannelBuyClickListener(Adapter_Channel channel, int i, int i2) {
        this.type = i2;
        this.channel = channel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 goes to onPriceClicked.
        switch (this.type) {
            case 0:
                Adapter_Channel.onBuyClicked(this.channel, this.position, view);
                return;
            default:
                Adapter_Channel.onPriceClicked(this.channel, this.position, view);
                return;
        }
    }
}
