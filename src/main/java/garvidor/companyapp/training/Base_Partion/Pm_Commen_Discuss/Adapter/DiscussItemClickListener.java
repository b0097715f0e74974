/*
 * Sends a click on a discussion list item back to Adapter_Discuss. The listener keeps the adapter,
 * the item position and its view holder from the moment it was built, so the handler later gets
 * the row that was bound at that time.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

public final /* synthetic */ class DiscussItemClickListener implements View.OnClickListener {
    public final /* synthetic */ Adapter_Discuss adapter;
    public final /* synthetic */ int position;
    public final /* synthetic */ Adapter_Discuss.ItemViewHolder holder;
    public final /* synthetic */ int clickType;

    public DiscussItemClickListener(Adapter_Discuss adapter_Discuss, int i, Adapter_Discuss.ItemViewHolder itemViewHolder, int i2) {
        this.clickType = i2;
        this.adapter = adapter_Discuss;
        this.position = i;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                Adapter_Discuss.onItemClick(this.adapter, this.position, this.holder, view);
                return;
            // A clickType of 0 goes to onItemClick and any other value goes to
            // onItemSecondaryClick, so one listener class can serve two different views in a row.
            default:
                Adapter_Discuss.onItemSecondaryClick(this.adapter, this.position, this.holder, view);
                return;
        }
    }
}
