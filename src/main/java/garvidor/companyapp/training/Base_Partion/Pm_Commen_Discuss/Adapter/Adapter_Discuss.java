/*
 * Binds Obj_Message questions to item_message rows and handles their two taps. onBindViewHolder
 * fills the row and attaches one DiscussItemClickListener for the row (action 0) and one for the
 * heart (action 1). The static onItemClick opens Act_DiscussSingle with the message uuid. The
 * static onItemSecondaryClick sends a vote and, on success, patches the item in place and re-binds
 * its row. The rows always come from whatever list setData last handed in.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Discussion questions; tapping one opens it with its answers, tapping the heart likes or unlikes it.
 */
public class Adapter_Discuss extends RecyclerView.Adapter<Adapter_Discuss.ItemViewHolder> {
    private final Context continst;
    private final RetrofitApiInterface retrofitInterface;
    private final ClsSharedPreference sharedPreference;
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing binds before setData is
     * called.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();

    public Adapter_Discuss(Context continst, RetrofitApiInterface retrofitInterface) {
        this.continst = continst;
        this.retrofitInterface = retrofitInterface;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Keeps the caller's list itself, not a copy. Frg_Discuss_Base relies on this: it clears and
     * refills the same list, then calls notifyDataSetChanged.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public static void onItemClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
        Intent intent = new Intent(adapter.continst, Act_DiscussSingle.class);
        intent.putExtra("message_uuid", adapter.listinfo.get(position).getUuid());
        adapter.continst.startActivity(intent);
    }

    public static void onItemSecondaryClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
        Obj_Message item = adapter.listinfo.get(position);
        // Flips the vote: a stored 1 sends 0 (unlike), while 0 or any other value sends 1 (like).
        int value = item.getVote_status() == 1 ? 0 : 1;
        // The token comes before the uuid here, the reverse of get_question. The request runs on
        // an io thread, and its result is handled on the main thread, where Toasts and notify
        // calls are allowed.
        adapter.retrofitInterface.submit_vote(adapter.sharedPreference.get_api_token(), adapter.sharedPreference.get_uuid(), 1, item.getUuid(), value, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Local state changes only when the HTTP call succeeded and the body carries
                    // data; otherwise the item keeps its old vote and count.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        item.setVote_status(value);
                        // Takes the like count the server returns instead of adding or subtracting
                        // one, so the number matches the server even if others voted meanwhile.
                        item.setLikes_count(response.body().getData().getLike_count());
                        // Re-binds just this row, which redraws the count and swaps the heart icon
                        // from the updated item.
                        adapter.notifyItemChanged(position);
                    } else
                        Toast.makeText(adapter.continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(adapter.continst, R.string.errorserver, Toast.LENGTH_SHORT).show());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Obj_Message item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        holder.descriptionText.setText(item.getDescription());
        // A missing user shows as an empty name; otherwise the name and family are joined by one
        // space.
        holder.nameText.setText(item.getUser() == null ? "" : item.getUser().getName() + " " + item.getUser().getFamily());
        holder.dateText.setText(item.getCreated_at());
        holder.likeText.setText(String.valueOf(item.getLikes_count()));
        holder.likeText.setCompoundDrawablesWithIntrinsicBounds(item.getVote_status() == 1 ? R.drawable.ic_heart_like_red_18dp : R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
        // Fresh listeners are built on every bind with this position, so a recycled holder does
        // not keep the previous row's position.
        holder.itemView.setOnClickListener(new DiscussItemClickListener(this, position, holder, 0));
        holder.likeText.setOnClickListener(new DiscussItemClickListener(this, position, holder, 1));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, descriptionText, nameText, dateText, likeText;

        public ItemViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
            descriptionText = v.findViewById(R.id.tv_description);
            nameText = v.findViewById(R.id.tv_name);
            dateText = v.findViewById(R.id.tv_date);
            likeText = v.findViewById(R.id.tv_like);
        }
    }
}
