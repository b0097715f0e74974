/*
 * Forwards a click on an order-list row view to one of two static Adapter_OrderList handlers,
 * passing the adapter, the row position captured at construction, and the clicked view.
 */
package click.orderlist;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter.Adapter_OrderList;

public final class OrderListClickListener implements View.OnClickListener {
    // selects which click handler of the adapter runs
    public final int action;
    public final Adapter_OrderList adapter;
    /**
     * Fixed at construction; if rows shift afterwards, the handler still receives this same value.
     */
    public final int position;

    public OrderListClickListener(Adapter_OrderList adapter,int position,int action) {
        this.action=action;
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Adapter_OrderList.onFirstViewClick(adapter,position, v);
                break;
            default:
                Adapter_OrderList.onSecondViewClick(adapter,position, v);
                break;
        }
    }
}
