/*
 * Binds Obj_Message topics into item_message rows showing title, description, author name,
 * creation date and like count. A row click carries its position, and dispatchItemClick calls
 * open, which starts Act_ForumSingle with the topic's uuid under "message_uuid". open and
 * bindLikes are protected, and the protected constructor takes a click kind. A subclass can
 * therefore open another screen with another extra, or show likes differently, while reusing the
 * binding.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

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
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.R;

/**
 * Forum topics; tapping one opens it with its answers.
 */
public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ViewHolder> {
    private final Context continst;
    /**
     * Empty until setData. setData swaps the reference without notifying, so whoever calls it
     * refreshes the adapter.
     */
    private List<Obj_Message> listinfo = new ArrayList<>();
    private final int clickKind;

    public Adapter_Forum_List(Context continst) {
        // 8 is the click kind given to each AdapterClickDispatcher for this plain list.
        this(continst, 8);
    }

    protected Adapter_Forum_List(Context continst, int clickKind) {
        this.continst = continst;
        this.clickKind = clickKind;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public static void dispatchItemClick(Adapter_Forum_List adapter, int position, View view) {
        adapter.open(Act_ForumSingle.class, "message_uuid", position);
    }

    protected void open(Class<?> screen, String extra, int position) {
        Intent intent = new Intent(continst, screen);
        // The uuid is read at click time from whatever the list holds at that position.
        intent.putExtra(extra, listinfo.get(position).getUuid());
        continst.startActivity(intent);
    }

    protected void bindLikes(ViewHolder holder, Obj_Message item) {
        // Kept as its own method so a subclass can change how likes are shown; by default the
        // count is printed as text.
        holder.likeText.setText(String.valueOf(item.getLikes_count()));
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
        // A message with no user shows an empty name; otherwise name and family are joined with
        // one space, so "A" and "B" give "A B".
        holder.nameText.setText(item.getUser() == null ? "" : item.getUser().getName() + " " + item.getUser().getFamily());
        holder.dateText.setText(item.getCreated_at());
        bindLikes(holder, item);
        // The listener captures the position from this bind and clickKind, so a subclass that
        // passes another kind gets its own dispatch.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, clickKind, this));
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
