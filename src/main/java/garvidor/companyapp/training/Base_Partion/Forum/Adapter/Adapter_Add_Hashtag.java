/*
 * Shows the hashtag strings of a list it shares with its owner, each with a '#' in front. Every
 * bound row gets an AdapterClickDispatcher carrying its position. dispatchItemClick removes that
 * position from the shared list and refreshes every row, so the owner sees the removal without a
 * callback.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.R;

/**
 * Hashtags added to a new forum topic; tapping one removes it.
 */
public class Adapter_Add_Hashtag extends RecyclerView.Adapter<Adapter_Add_Hashtag.ViewHolder> {
    private final Context continst;
    /**
     * Held by reference, not copied, so a removal here changes the caller's list too.
     */
    private final List<String> listinfo;

    public Adapter_Add_Hashtag(Context continst, List<String> listinfo) {
        this.continst = continst;
        this.listinfo = listinfo;
    }

    public static void dispatchItemClick(Adapter_Add_Hashtag adapter, int position, View view) {
        // Removing by index shifts later tags down. notifyDataSetChanged rebinds every row so each
        // listener gets its new position: removing index 0 of [a, b] leaves b rebound at 0.
        adapter.listinfo.remove(position);
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_hashtag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Tags are stored without '#', so "news" shows as "#news".
        holder.titleText.setText("#" + listinfo.get(position));
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 6, this));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
        }
    }
}
