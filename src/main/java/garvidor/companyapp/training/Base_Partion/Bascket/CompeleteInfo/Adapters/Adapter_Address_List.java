/*
 * Shows each address with its postal code and a radio button, and keeps one selected position.
 * Act_CompeleteInfo reads that selection through getSelectedUuid. Each bound row gets an
 * AdapterClickDispatcher as its click listener. dispatchItemClick is the static entry that moves
 * the selection and redraws every row, so only the row at the new position shows as checked.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.R;

/**
 * The user's delivery addresses; tapping a row selects it.
 */
public class Adapter_Address_List extends RecyclerView.Adapter<Adapter_Address_List.ViewHolder> {
    private final Context continst;
    private List<Ser_delivery_information.Obj_Address> listinfo;
    /**
     * -1 means nothing is chosen. setData does not reset it, so a reload keeps the old index.
     */
    private int selected = -1;

    public Adapter_Address_List(Context continst) {
        this.continst = continst;
    }

    /**
     * Only stores the list; the caller has to notify or reattach the adapter for the rows to
     * redraw.
     */
    public void setData(List<Ser_delivery_information.Obj_Address> listinfo) {
        this.listinfo = listinfo;
    }

    public String getSelectedUuid() {
        // For example, selected 2 returns the uuid of the third address, and -1 returns null.
        return selected < 0 ? null : listinfo.get(selected).getUuid();
    }

    public static void dispatchItemClick(Adapter_Address_List adapter, int position, View view) {
        adapter.selected = position;
        // The whole list is redrawn because the previously checked row's position is not kept
        // anywhere.
        adapter.notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.addressText.setText(listinfo.get(position).getAddress());
        holder.postalCodeText.setText(listinfo.get(position).getPostal_code());
        // The radio is set on every bind because a recycled view still shows the checked state of
        // the last row it held.
        holder.checkRadio.setChecked(position == selected);
        // A new listener is made on each bind so that it captures this row's position.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 0, this));
    }

    @Override
    public int getItemCount() {
        // setData has to be called before the adapter is attached, because this reads the list's
        // size.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView addressText, postalCodeText;
        public RadioButton checkRadio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.tv_address);
            postalCodeText = itemView.findViewById(R.id.tv_postal_code);
            checkRadio = itemView.findViewById(R.id.rb_check);
        }
    }
}
