/*
 * Lists consultant dates, each row showing a date label, a times count and a nested one-column
 * list of time slots served by a fresh Adapter_CounselingTime. Time selection is held in the
 * shared Obj_Times objects. A click on a time row comes back to selectTime with this row's
 * position, and selectTime clears every flag across all dates, marks one slot and rebinds
 * everything. getTimeIdSelected later reads the chosen id. setData must run before the adapter is
 * used, since size and binding read the list directly.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter;

import CustomView.RtlGridLayoutManager;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Counseling.model.Ser_Counseling_Reserve;
import garvidor.companyapp.training.R;

public class Adapter_CounselingDate extends RecyclerView.Adapter<Adapter_CounselingDate.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dateLabel;
        public TextView timesCountText;
        public View itemLayout;
        public RecyclerView timesList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView){
            dateLabel = itemView.findViewById(R.id.tvName);
            timesCountText = itemView.findViewById(R.id.tvTime);
            itemLayout = itemView.findViewById(R.id.llItem);
            timesList = itemView.findViewById(R.id.rvListTime);
        }
    }

    private List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate> listinfo;
    private Context continst;
    private final OnclickListener listener;
    private final Resources resView;

    public Adapter_CounselingDate(Context continst, OnclickListener listener) {
        this.continst = continst;
        this.listener = listener;
        resView = continst.getResources();
    }

    public List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Scans the dates in order and, inside each, its times, and returns the id of the first
     * selected slot. For example, if only the second time of the third date is selected and has id
     * 17, the result is 17. Returns 0 when nothing is selected, so 0 means no choice.
     */
    public int getTimeIdSelected(){
        for (int i=0; i<listinfo.size(); i++){
            for (int j=0; j<listinfo.get(i).getTimes().size(); j++){
                if ( listinfo.get(i).getTimes().get(j).isSelected() ){
                    return listinfo.get(i).getTimes().get(j).getId();
                }
            }
        }
        return 0;
    }

    public void selectTime(int pos, int timePos, Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate.Obj_Times item){

        // Only slots whose reserved value is 0 can be picked; clicking any other slot leaves the
        // current selection untouched.
        if (item.getReserved() == 0) {

            // Clearing every slot of every date first keeps at most one selected time across the
            // whole list, not just within one date.
            for (int i = 0; i < listinfo.size(); i++) {
                for (int j = 0; j < listinfo.get(i).getTimes().size(); j++) {
                    listinfo.get(i).getTimes().get(j).setSelected(false);
                }
            }


            listinfo.get(pos).getTimes().get(timePos).setSelected(true);
            // Rebinding all date rows builds new time adapters, which is how the nested lists
            // redraw the new highlight.
            notifyDataSetChanged();
        }
    }

    public void setData(List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate> data) {
        this.listinfo = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_counseling_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.dateLabel.setText(listinfo.get(position).getDateFormat());
        holder.timesCountText.setText( listinfo.get(position).getTimesCount());

        holder.itemLayout.setOnClickListener(view -> {
        });

        // A new time adapter is made on every bind and given this row's position, so its clicks
        // report the right date index back to selectTime.
        Adapter_CounselingTime adapter_counselingTime = new Adapter_CounselingTime(continst, this, position);
        List<Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate.Obj_Times> timesList = listinfo.get(position).getTimes();
        holder.timesList.setHasFixedSize(true);
        holder.timesList.setNestedScrollingEnabled(true);
        RtlGridLayoutManager gridLayoutManager= new RtlGridLayoutManager(continst, 1, RecyclerView.VERTICAL, false);
        holder.timesList.setLayoutManager(gridLayoutManager);
        // The time adapter receives this date's own list object, so the flags changed through
        // selectTime are the ones it reads when bound.
        adapter_counselingTime.setData(timesList);
        holder.timesList.setAdapter(adapter_counselingTime);
    }

    /**
     * Callback type the constructor takes for date-row clicks; it receives the row position and
     * that row's date item.
     */
    public interface OnclickListener{
        void onClick(int pos, Ser_Counseling_Reserve.Obj_Counseling_Reserve.Obj_ConsultantDate dateItem);
    }
}
