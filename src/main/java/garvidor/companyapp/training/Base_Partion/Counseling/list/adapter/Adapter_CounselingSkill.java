/*
 * Shows skill filter chips in a RecyclerView with at most one selected at a time, tracked by key.
 * A tap reaches selectItem through dispatchItemClick, toggles the selection, tells the Listener
 * which item was tapped and rebinds every row, so only the chip whose key matches is painted green
 * while the rest are white.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.ObjKeyValue;
import garvidor.companyapp.training.R;

public class Adapter_CounselingSkill extends RecyclerView.Adapter<Adapter_CounselingSkill.ViewHolder> {
    private List<ObjKeyValue> listinfo;
    private ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * Key of the selected item; the empty string means nothing is selected.
     */
    private String selected = "";
    private final Listener listener;

    // Entry point used by the item click dispatcher.
    public static void dispatchItemClick(Adapter_CounselingSkill adapter, int position, View view) {
        adapter.selectItem(position, view);
    }

    public Adapter_CounselingSkill(Context con, Listener listener) {
        continst = con;
        sharedPreference = new ClsSharedPreference(continst);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_counseling_category_mini, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(listinfo.get(position).getValue());
        holder.cardView.setOnClickListener(new AdapterClickDispatcher(position, 3, this));
        // Comparison is by key, so a selection survives setData as long as a new item carries the
        // same key.
        if (listinfo.get(position).getKey().equals(selected)) {
            holder.cardView.setCardBackgroundColor(continst.getResources().getColor(R.color.green_18b77c));
        } else {
            holder.cardView.setCardBackgroundColor(continst.getResources().getColor(R.color.white));
        }
    }

    private void selectItem(int position, View v) {
        // Tapping the selected chip clears it and tapping another switches to it: with selected
        // "a", a tap on "a" gives "" and a tap on "b" gives "b".
        selected = selected.equals(listinfo.get(position).getKey()) ? "" : listinfo.get(position).getKey();
        // The listener gets the tapped item on both select and deselect, so it should read
        // getSelected to tell which happened.
        listener.click(listinfo.get(position));
        // A full rebind is needed because the previously highlighted row must also turn white.
        notifyDataSetChanged();
    }

    public String getSelected() {
        return selected;
    }

    public List<ObjKeyValue> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<ObjKeyValue> data) {
        listinfo = data;
    }

    public interface Listener {
        void click(ObjKeyValue item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View view) {
            nameText = view.findViewById(R.id.tvName);
            cardView = view.findViewById(R.id.cvItem);
        }
    }
}
