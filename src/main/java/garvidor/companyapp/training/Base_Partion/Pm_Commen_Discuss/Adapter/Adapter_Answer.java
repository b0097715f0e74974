/*
 * Binds messages into item_message rows and toggles their likes. The list is kept by reference, so
 * Act_MessageThread's edits show once it notifies. bindClick tags the heart with the row position
 * and attaches a ClickRouter with code 24 and this adapter. handleClick reads that tag and calls
 * vote, which asks the server to flip the like. Only after a confirmed response does it store the
 * new state and the server's like count, then redraw that one row.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Answers of a discussion or replies of a message; tapping the heart likes or unlikes one.
 */
public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ViewHolder> {
    private final Context continst;
    private final RetrofitApiInterface retrofitInterface;
    private final ClsSharedPreference sharedPreference;
    /**
     * Same list object the caller passed in; rows read it directly, so its size drives
     * getItemCount.
     */
    private List<Obj_Message> listinfo;

    public Adapter_Answer(Context continst, RetrofitApiInterface retrofitInterface, List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
        this.continst = continst;
        this.retrofitInterface = retrofitInterface;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Swaps the reference without notifying; the caller has to notify the adapter afterwards.
     */
    protected void setList(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public static void handleClick(Adapter_Answer adapter, View view) {
        // The tag is the Integer position that bindClick stored at bind time.
        adapter.vote((int) view.getTag());
    }

    protected void vote(int position) {
        Obj_Message item = listinfo.get(position);
        // Flips the state: vote_status 1 sends 0, and any other value sends 1.
        int value = item.getVote_status() == 1 ? 0 : 1;
        // This subscription is not kept in any CompositeDisposable. A failed request leaves the
        // item as it was and only shows a toast.
        retrofitInterface.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, item.getUuid(), value, 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        item.setVote_status(value);
                        // The like count is taken from the server's reply, not counted locally.
                        item.setLikes_count(response.body().getData().getLike_count());
                        notifyItemChanged(position);
                    } else
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show());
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
        holder.likeText.setText(String.valueOf(item.getLikes_count()));
        // A red heart marks vote_status 1; every other value shows the outline heart.
        holder.likeText.setCompoundDrawablesWithIntrinsicBounds(item.getVote_status() == 1 ? R.drawable.ic_heart_like_red_18dp : R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
        bindClick(holder, position);
    }

    /**
     * Protected so a subclass can route taps differently. The tag is rewritten on every bind
     * because recycled views move between positions.
     */
    protected void bindClick(ViewHolder holder, int position) {
        holder.likeText.setTag(position);
        holder.likeText.setOnClickListener(new ClickRouter(24, this));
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
