/*
 * Binds basket rows from a list that the activity supplies through setData and reads back through
 * getData when it merges pages. Each row joins the item's colour titles and then its attribute
 * titles into one comma list, formats the price and shows the count. Its delete text calls the
 * activity's remove with the row's uuid. The list must be set before the adapter is attached,
 * because getItemCount reads its size.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Attributes;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Obj_Color;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * The basket rows: product title, its chosen colour and binding, price and count, with a remove button.
 */
public class Adapter_Basket extends RecyclerView.Adapter<Adapter_Basket.ViewHolder> {
    /**
     * Typed as the basket activity rather than a plain context because delete clicks call its
     * remove method.
     */
    private final Act_List_Buy_Packet continst;
    private List<Obj_Data> listinfo;

    public Adapter_Basket(Act_List_Buy_Packet continst) {
        this.continst = continst;
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        // Colours come before attributes, and a missing list of either is skipped, e.g. colours
        // [Red] and attributes [Hardcover] give "Red, Hardcover", and a row with neither shows
        // empty text.
        List<String> options = new ArrayList<>();
        if (item.getColors() != null)
            for (Obj_Color color : item.getColors())
                options.add(color.getTitle());
        if (item.getAttributes() != null)
            for (Obj_Attributes attribute : item.getAttributes())
                options.add(attribute.getTitle());
        holder.optionsText.setText(TextUtils.join(", ", options));
        holder.priceText.setText(Number_Formater_Aln.GetMoneyFormat(item.getPrice()));
        holder.countText.setText(continst.getString(R.string.count_x, String.valueOf(item.getCount())));
        // The listener captures this row's item, so a reused holder deletes the item it shows now.
        holder.deleteText.setOnClickListener(v -> continst.remove(item.getUuid()));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, optionsText, priceText, countText, deleteText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            optionsText = itemView.findViewById(R.id.tv_options);
            priceText = itemView.findViewById(R.id.tv_price);
            countText = itemView.findViewById(R.id.tv_count);
            deleteText = itemView.findViewById(R.id.tv_delete);
        }
    }
}
