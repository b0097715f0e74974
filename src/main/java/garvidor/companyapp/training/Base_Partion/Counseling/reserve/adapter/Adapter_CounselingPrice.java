/*
 * Shows consultant price options as radio rows, each with a formatted price and a duration label,
 * and keeps at most one option selected through the isSelected flag on the items. Check changes
 * reach updateCheckState through a CheckChangeDispatcher built for each row and through the static
 * dispatchCheckChanged. The flags are then rewritten and the whole list is rebound so the radios
 * follow the data. getIdSelected returns the chosen option's id, or 0 when none is chosen.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.CheckChangeDispatcher;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_CounselingPrice extends RecyclerView.Adapter<Adapter_CounselingPrice.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView priceText;
        public RadioButton priceRadio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView){
            priceText = itemView.findViewById(R.id.tvPrice);
            priceRadio = itemView.findViewById(R.id.radioItem);
        }
    }

    private List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantPrice> listinfo;
    private Context continst;

    public Adapter_CounselingPrice(Context continst) {
        this.continst = continst;
    }

    public List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantPrice> getData() {
        return listinfo;
    }

    /**
     * Returns the id of the first item flagged selected, or 0 when none is, so 0 means no price
     * chosen.
     */
    public int getIdSelected(){
        for (int i=0; i<listinfo.size(); i++){
             if ( listinfo.get(i).isSelected()){
                 return listinfo.get(i).getId();
             }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantPrice> data) {
        this.listinfo = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_counseling_price, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Clears every flag, then sets the touched row to isChecked, so unchecking the selected row
     * leaves no option chosen; buttonView is not read.
     */
    private void updateCheckState(int pos, CompoundButton buttonView, boolean isChecked) {
        for (int j = 0; j < listinfo.size(); j++) {
            listinfo.get(j).setSelected(false);
        }

            listinfo.get(pos).setSelected(isChecked);
            // Rebinding every row makes the other radios show unchecked, since each bind sets its
            // radio from the item flag.
            notifyDataSetChanged();
    }

    /**
     * Handles price radio check changes.
     */
    public static void dispatchCheckChanged(Adapter_CounselingPrice adapter_counselingPrice, int pos, CompoundButton buttonView, boolean isChecked) {
        adapter_counselingPrice.updateCheckState(pos, buttonView, isChecked);
    }

    /**
     * Builds the listener tied to this adapter and the given row position; the 1 is passed to the
     * dispatcher as is.
     */
    private CompoundButton.OnCheckedChangeListener setCheckListener(final int pos) {
        return new CheckChangeDispatcher(this, pos, 1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The formatter receives the toString text of the price object.
        holder.priceText.setText(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice().toString()));
        holder.priceRadio.setText( listinfo.get(position).getDuration() + " دقیقه" );

        // The listener is removed before setChecked so that setting the state from data does not
        // fire updateCheckState and trigger notifyDataSetChanged in the middle of a bind.
        holder.priceRadio.setOnCheckedChangeListener(null);
        holder.priceRadio.setChecked(listinfo.get(position).isSelected());
        holder.priceRadio.setOnCheckedChangeListener(setCheckListener(position));

        boolean selected = listinfo.get(position).isSelected();
        holder.priceRadio.setChecked(selected);
    }
}
