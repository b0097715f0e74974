/*
 * Lists the time slots of one consultant date, colours each slot by its state and sends clicks
 * back to the owning Adapter_CounselingDate. A row click goes to an AdapterClickDispatcher, then
 * through dispatchItemClick to selectItemAt. selectItemAt passes the date position, the slot
 * position and the slot to selectTime, which changes the shared flags and rebinds the date list,
 * and that rebind recreates this adapter with the new state. Selection therefore lives in the
 * Obj_Times items, not in this adapter.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.R;

public class Adapter_CounselingTime extends RecyclerView.Adapter<Adapter_CounselingTime.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView startTimeText;
        public View itemLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView){
            startTimeText = itemView.findViewById(R.id.tvName);
            itemLayout = itemView.findViewById(R.id.llItem);
        }
    }

    private List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate.Obj_Times> listinfo;
    private Context continst;
    /**
     * Index of the owning date row, fixed at construction; selectTime uses it to find which date's
     * slot to mark.
     */
    private final int positionDate;
    private final Adapter_CounselingDate adapter_counselingDate;
    private final Resources resView;

    public Adapter_CounselingTime(Context continst, Adapter_CounselingDate adapter_counselingDate, int positionDate) {
        this.continst = continst;
        this.adapter_counselingDate = adapter_counselingDate;
        this.positionDate = positionDate;
        resView = continst.getResources();
    }

    public List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate.Obj_Times> getData() {
        return listinfo;
    }

    /**
     * Returns the id of the first selected slot in this date only, or 0 when none is;
     * Adapter_CounselingDate.getTimeIdSelected covers all dates.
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

    public void setData(List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate.Obj_Times> data) {
        this.listinfo = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_counseling_time, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Handles time row item clicks for the counseling time adapter.
     */
    public static void dispatchItemClick(Adapter_CounselingTime adapter_counselingTime, int position, View view) {
        // Static entry point that lets the click dispatcher reach the private selectItemAt.
        adapter_counselingTime.selectItemAt(position, view);
    }

    private void selectItemAt(int pos, View view) {
        // Selection is passed to the date adapter so that choosing a slot here can also clear
        // slots held by other dates' adapters.
        adapter_counselingDate.selectTime(positionDate, pos, listinfo.get(pos));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The selected state is checked before reserved, so a selected slot shows green whatever
        // its reserved value.
        if ( listinfo.get(position).isSelected() ){
            holder.startTimeText.setTextColor(resView.getColor(R.color.green_18b77c));
            holder.itemLayout.setBackground(resView.getDrawable(R.drawable.border_green2));

        } else {
            // A reserved value of 1 shows the slot greyed out; any other value shows the active
            // black style.
            if (listinfo.get(position).getReserved() == 1) {
                holder.startTimeText.setTextColor(resView.getColor(R.color.gray_e2e2e2));
                holder.itemLayout.setBackground(resView.getDrawable(R.drawable.border_gray2));
            } else {
                holder.startTimeText.setTextColor(resView.getColor(R.color.black));
                holder.itemLayout.setBackground(resView.getDrawable(R.drawable.border_gray2_active));
            }
        }


        holder.startTimeText.setText( listinfo.get(position).getStartTime() );

        // The dispatcher is built with this row's position at bind time; the 4 is passed through
        // as is.
        holder.itemLayout.setOnClickListener(new AdapterClickDispatcher(position, 4, this));
    }
}
