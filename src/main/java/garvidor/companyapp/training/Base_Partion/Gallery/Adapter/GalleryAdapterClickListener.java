/*
 * Holds an adapter, an item position and an action id. On click it passes all three, with the
 * clicked view, to one of Adapter_Gallery's static handlers: ids 0 to 3 pick the first to fourth
 * handler, and any other id goes to onOtherClick.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Adapter;

import android.view.View;

public final class GalleryAdapterClickListener implements View.OnClickListener {
    public final int actionId;
    public final Adapter_Gallery adapter;
    public final int position;

    /**
     * The second argument is the position and the third is the action id, which is the reverse of
     * the field order.
     */
    public GalleryAdapterClickListener(Adapter_Gallery adapter_gallery, int i, int i2) {
        this.actionId = i2;
        this.adapter = adapter_gallery;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                Adapter_Gallery.onFirstClick(this.adapter, this.position, view);
                return;
            case 1:
                Adapter_Gallery.onSecondClick(this.adapter, this.position, view);
                return;
            case 2:
                Adapter_Gallery.onThirdClick(this.adapter, this.position, view);
                return;
            case 3:
                Adapter_Gallery.onFourthClick(this.adapter, this.position, view);
                return;
            default:
                Adapter_Gallery.onOtherClick(this.adapter, this.position, view);
                return;
        }
    }
}
