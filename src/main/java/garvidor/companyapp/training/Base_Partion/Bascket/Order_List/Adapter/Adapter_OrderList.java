/*
 * Binds orders to rows that show the uuid, the total, the paid state and the product titles one
 * per line. Clicks are handed to OrderListClickListener with the adapter, the position and 0 for
 * the whole row or 1 for the product text. The static onFirstViewClick and onSecondViewClick
 * methods open the order or its first product, reading the adapter's context and list directly.
 * The list is set once by the activity and shared with it.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import click.orderlist.OrderListClickListener;
import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.R;

/**
 * The user's orders. Tapping a row opens the order; tapping a product name opens the product.
 */
public class Adapter_OrderList extends RecyclerView.Adapter<Adapter_OrderList.ViewHolder> {
    private final Context continst;
    private List<Obj_OrderSingle.Obj_Order> listinfo;

    public Adapter_OrderList(Context continst) {
        this.continst = continst;
    }

    public void setData(List<Obj_OrderSingle.Obj_Order> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Opens the order at the given position by passing its uuid as "order_uuid"; the view argument
     * is not read.
     */
    public static void onFirstViewClick(Adapter_OrderList adapter, int position, View view) {
        adapter.continst.startActivity(new Intent(adapter.continst, Act_Single_order.class)
                .putExtra("order_uuid", adapter.listinfo.get(position).getUuid()));
    }

    /**
     * Opens only the first product of the order; when the products list is null or empty, the tap
     * does nothing.
     */
    public static void onSecondViewClick(Adapter_OrderList adapter, int position, View view) {
        List<Obj_Data> products = adapter.listinfo.get(position).getProducts();
        if (products != null && !products.isEmpty())
            adapter.continst.startActivity(new Intent(adapter.continst, Act_ShopProductSingle.class)
                    .putExtra("product_uuid", products.get(0).getUuid()));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_OrderSingle.Obj_Order order = listinfo.get(position);
        holder.uuidText.setText(order.getUuid());
        // The total is shown as it arrives, without the money formatting that the single-order
        // screen applies.
        holder.priceText.setText(order.getTotal_price());
        holder.statusText.setText(order.isPaid() ? R.string.order_paid : R.string.order_unpaid);
        StringBuilder names = new StringBuilder();
        if (order.getProducts() != null)
            for (Obj_Data product : order.getProducts())
                names.append(product.getTitle()).append('\n');
        // Each title is followed by a newline and trim removes the last one, so products A and B
        // give two lines with no blank end, and no products give empty text.
        holder.productsText.setText(names.toString().trim());
        // New listeners are made on each bind so each carries the position of the order now in
        // this holder; 0 marks the whole row and 1 the products text.
        holder.itemView.setOnClickListener(new OrderListClickListener(this, position, 0));
        holder.productsText.setOnClickListener(new OrderListClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView uuidText, priceText, statusText, productsText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            uuidText = itemView.findViewById(R.id.tv_uuid);
            priceText = itemView.findViewById(R.id.tv_price);
            statusText = itemView.findViewById(R.id.tv_status);
            productsText = itemView.findViewById(R.id.tv_products);
        }
    }
}
