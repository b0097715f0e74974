/*
 * Binds the activity's reminder list to rows showing a time and a Remove label. It holds the list
 * by reference, so the activity's changes appear after notifyDataSetChanged. Removal is delegated
 * to Act_ReminderList.removeReminder, which also cancels the alarm.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.R;

/**
 * A training's reminder times; a row's Remove drops that reminder.
 */
public class Adapter_Reminder extends RecyclerView.Adapter<Adapter_Reminder.ViewHolder> {
    /**
     * The activity serves both as the inflation context and as the target of remove clicks.
     */
    private final Act_ReminderList continst;
    private final List<String> listinfo;

    public Adapter_Reminder(Act_ReminderList continst, List<String> listinfo) {
        this.continst = continst;
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.timeText.setText(listinfo.get(position));
        // Passes the position this row was bound at; the activity does the removal, cancellation
        // and redraw.
        holder.removeText.setOnClickListener(v -> continst.removeReminder(position));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, removeText;

        public ViewHolder(View v) {
            super(v);
            timeText = v.findViewById(R.id.tv_time);
            removeText = v.findViewById(R.id.tv_remove);
        }
    }
}
