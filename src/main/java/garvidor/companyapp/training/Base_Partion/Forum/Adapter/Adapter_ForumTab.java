/*
 * Adapter for a RecyclerTabLayout that draws one tab per page of a ViewPager_Forum, read from the
 * pager when constructed. Binding takes each title from that pager adapter and highlights the tab
 * at the current indicator position. It gives each row a ClickRouter holding the holder, and the
 * holder's static handleClick moves the pager to that tab. Subclasses can pass their own click
 * kind through the protected constructor and build their own holders through holder.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.R;

/**
 * Tab strip over a ViewPager_Forum: one tab per page, the current one in the primary colour;
 * tapping a tab moves the pager to it.
 */
public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    private final Context context;
    private final ViewPager_Forum pagerAdapter;
    /**
     * Kind number handed to each ClickRouter; the public constructor uses 9.
     */
    private final int clickKind;

    public Adapter_ForumTab(Context context, ViewPager pager) {
        this(context, pager, 9);
    }

    protected Adapter_ForumTab(Context context, ViewPager pager, int clickKind) {
        super(pager);
        this.context = context;
        this.clickKind = clickKind;
        // The cast requires the pager's adapter to be a ViewPager_Forum already set. Another
        // adapter type throws here, and a null adapter fails later in getItemCount.
        pagerAdapter = (ViewPager_Forum) pager.getAdapter();
    }

    protected ViewHolder holder(View v) {
        return new ViewHolder(v, getViewPager());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(pagerAdapter.getPageTitle(position));
        // Only the tab at the indicator position is highlighted: on page 1, tab 1 gets the primary
        // colour and its marker, while tabs 0 and 2 are grey with no marker.
        boolean selected = position == getCurrentIndicatorPosition();
        holder.titleText.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.gray_aaaaaa));
        holder.markView.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ClickRouter(clickKind, holder));
    }

    @Override
    public int getItemCount() {
        return pagerAdapter.getCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public View markView;
        private final ViewPager pager;

        public ViewHolder(View v, ViewPager pager) {
            super(v);
            this.pager = pager;
            titleText = v.findViewById(R.id.tv_title);
            markView = v.findViewById(R.id.view_comment);
        }

        public static void handleClick(ViewHolder holder, View view) {
            // getAdapterPosition is read at click time, so the pager goes to the tab's current
            // position rather than the one it had when bound.
            holder.pager.setCurrentItem(holder.getAdapterPosition());
        }
    }
}
