/*
 * RecyclerView adapter that shows hashtags as "#title" chips. Each bind attaches a lambda that
 * opens Act_List_hashtag with the title and with the type fixed at construction. The list comes
 * from setData and is read on every bind.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.R;

/**
 * Hashtag chips. A tap opens the hashtag's list; type is "all" on the home screen and "file" under
 * a training or a channel post.
 */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ViewHolder> {
    private final Context continst;
    private final String type;
    /**
     * Null until setData is called; getItemCount then returns 0.
     */
    private List<Obj_Carets> listinfo;

    public Adapter_Carets(Context continst, String type) {
        this.continst = continst;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_caret, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Carets item = listinfo.get(position);
        // The "#" is for display only; the intent below carries the bare title.
        holder.titleText.setText("#" + item.getTitle());
        // The lambda captures this item, so the chip stays tied to the bound row until the next
        // bind replaces the listener.
        holder.titleText.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_List_hashtag.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("type", type);
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Does not notify, so call notifyDataSetChanged afterwards.
     */
    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * An inner class that holds a reference to its adapter; it looks up only tv_title.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
