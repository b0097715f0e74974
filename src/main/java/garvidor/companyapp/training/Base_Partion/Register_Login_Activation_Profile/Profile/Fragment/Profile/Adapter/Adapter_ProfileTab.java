/*
 * RecyclerView adapter for the profile tab strip. It binds each title and highlights the selected
 * one, and a tap on an item goes from the ViewHolder's handler to select. select records the new
 * position, rebinds every tab and tells the host to show that page. The adapter and the host's
 * fragment container are kept in step only through this path.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.R;

/**
 * Tab strip of the profile screen; a tapped tab becomes selected and the host shows its page.
 */
public class Adapter_ProfileTab extends RecyclerView.Adapter<Adapter_ProfileTab.ViewHolder> {

    /**
     * Typed as the base activity, so the no-discuss variant works through the same adapter.
     */
    private final Act_Profile_with_fragment host;
    /**
     * The host's own list, not a copy; its size is the tab count.
     */
    private final List<String> titles;
    /**
     * Starts at 0 to match the host showing the first tab on a fresh start.
     */
    private int selected = 0;

    public Adapter_ProfileTab(Act_Profile_with_fragment host, List<String> titles) {
        this.host = host;
        this.titles = titles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_tab, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(titles.get(position));
        holder.titleText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == selected ? R.color.profile_tab_selected : R.color.profile_tab_normal));
        // INVISIBLE rather than GONE keeps every tab the same height whether or not it is
        // selected.
        holder.indicator.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * There is no check for the current tab, so tapping the selected tab again still replaces its
     * fragment with a new one. notifyDataSetChanged rebinds every item so the old tab loses its
     * highlight.
     */
    public void select(int position) {
        selected = position;
        notifyDataSetChanged();
        host.showTab(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public View indicator;
        /**
         * Kept explicitly because a static nested class has no enclosing adapter instance.
         */
        private final Adapter_ProfileTab adapter;

        public ViewHolder(View itemView, Adapter_ProfileTab adapter) {
            super(itemView);
            this.adapter = adapter;
            titleText = itemView.findViewById(R.id.tv_title);
            indicator = itemView.findViewById(R.id.v_indicator);
            itemView.setOnClickListener(new ClickRouter(29, this));
        }

        /**
         * getAdapterPosition returns NO_POSITION while the item is being laid out or after it is
         * removed; such taps are ignored rather than selecting -1.
         */
        public static void handleClick(ViewHolder holder, View view) {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                holder.adapter.select(position);
            }
        }
    }
}
