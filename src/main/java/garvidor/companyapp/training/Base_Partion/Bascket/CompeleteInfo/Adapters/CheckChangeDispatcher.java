/*
 * Forwards a compound button's checked change to one of two adapters chosen by kind: 0 goes to
 * Adapter_SendType and any other value to Adapter_CounselingPrice. Each receives the row position
 * fixed at construction.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter.Adapter_CounselingPrice;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int kind;

    /**
     * Argument order is adapter, position, kind; the adapter must be an instance of the class that
     * kind selects, or the cast in onCheckedChanged throws.
     */
    public CheckChangeDispatcher(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean selected) {
        switch (kind) {
            case 0:Adapter_SendType.dispatchCheckChanged((Adapter_SendType) adapter, position, view, selected); break;
            default:Adapter_CounselingPrice.dispatchCheckChanged((Adapter_CounselingPrice) adapter, position, view, selected); break;
        }
    }
}
