/*
 * Builds a drawer list of groups, each a header with an icon and title and an optional block of
 * entry rows that is rebuilt on every bind. A group's expand flag lives on the model item, so
 * toggling it and calling notifyItemChanged makes the next bind show or hide the entries. Taps on
 * entries, and on headers of groups without entries, pass a title to the single OnclickListener
 * set through setListener.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.R;

/**
 * Drawer groups with their entries. A group with entries opens and closes on tap; a group without
 * entries (sign out) and every entry report their title to the listener.
 */
public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> {

    /**
     * Receives only a title string, so callers tell entries apart by their text.
     */
    public interface OnclickListener {
        void OnclickListener(String title);
    }

    private final Context continst;
    private List<Obj_Navigation_Drawer_Item> listinfo;
    /**
     * Must be set before any tap that reaches it; the bind code calls it without a null check.
     */
    private OnclickListener listener;

    public Adapter_Navigation_Drawer(Context continst) {
        this.continst = continst;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_navigation_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Navigation_Drawer_Item item = listinfo.get(position);
        // A null title hides the row. Zero-size layout params are set as well, so the hidden row
        // takes no space in the list.
        if (item.getTitle() == null) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        // Recycled holders may have been hidden by a null-title item, so visibility and size are
        // restored for every shown row.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.titleText.setText(item.getTitle());
        holder.iconImage.setImageResource(item.getIcone());
        List<Obj_SubItem_NavigationDrawer> subItems = item.getSubItems();
        boolean hasSubItems = subItems != null && !subItems.isEmpty();

        // Entry rows are added again on each bind; clearing first keeps a recycled holder from
        // keeping rows of another group.
        holder.subLayout.removeAllViews();
        if (hasSubItems) {
            for (Obj_SubItem_NavigationDrawer subItem : subItems) {
                View row = LayoutInflater.from(continst).inflate(R.layout.item_navigation_drawer_sub, holder.subLayout, false);
                ((TextView) row.findViewById(R.id.tv_title)).setText(subItem.getTitle());
                TextView contentText = row.findViewById(R.id.tv_content);
                // A null content becomes "", so the reused TextView never keeps old text.
                contentText.setText(subItem.getContent() == null ? "" : subItem.getContent());
                // Passes the entry's title, not the group's title.
                row.setOnClickListener(v -> listener.OnclickListener(subItem.getTitle()));
                holder.subLayout.addView(row);
            }
        }
        // Entries show only when they exist and the model's flag is set; a group with no entries
        // always hides the block.
        holder.subLayout.setVisibility(hasSubItems && item.isExpand() ? View.VISIBLE : View.GONE);
        holder.headerLayout.setOnClickListener(v -> {
            if (hasSubItems) {
                // The state is kept on the model, not the view, so it survives recycling. The row
                // is redrawn through notifyItemChanged, using the position captured at bind time.
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
            } else {
                listener.OnclickListener(item.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return listinfo;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter.
     */
    public void setData(List<Obj_Navigation_Drawer_Item> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View headerLayout;
        public ImageView iconImage;
        public TextView titleText;
        public LinearLayout subLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.ll_header);
            iconImage = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            subLayout = itemView.findViewById(R.id.ll_sub_items);
        }
    }
}
