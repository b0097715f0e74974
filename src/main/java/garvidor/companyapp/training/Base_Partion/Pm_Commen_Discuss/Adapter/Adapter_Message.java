package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

/**
 * Messages of the inbox; tapping one opens it with its replies.
 */
public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ViewHolder> {
    private final Context continst;
    private List<Obj_Message> listinfo = new ArrayList<>();

    public Adapter_Message(Context continst) {
        this.continst = continst;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public static void dispatchItemClick(Adapter_Message adapter, int position, View view) {
        Intent intent = new Intent(adapter.continst, Act_Message_Single.class);
        intent.putExtra("messageTitle_uuid", adapter.listinfo.get(position).getUuid());
        adapter.continst.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Message item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        holder.descriptionText.setText(item.getDescription());
        holder.nameText.setText(item.getUser() == null ? "" : item.getUser().getName() + " " + item.getUser().getFamily());
        holder.dateText.setText(item.getCreated_at());
        holder.likeText.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 16, this));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, descriptionText, nameText, dateText, likeText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
            descriptionText = v.findViewById(R.id.tv_description);
            nameText = v.findViewById(R.id.tv_name);
            dateText = v.findViewById(R.id.tv_date);
            likeText = v.findViewById(R.id.tv_like);
        }
    }
}
