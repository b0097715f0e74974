/*
 * Provides the tab items for a tab strip tied to a ViewPager whose adapter must be a
 * ViewPager_Forum, which supplies both the tab count and each tab's title. Each bound tab is sized
 * to one third of the screen value less 44dp. The tab at the current indicator position gets
 * primary-colored text. Tapping any tab moves the pager to that tab's position.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {
    private Context context;
    private ViewPager_Forum mAdapater;


    /**
     * The pager's adapter must already be set and be a ViewPager_Forum. Otherwise the cast throws,
     * or getItemCount later fails on a null adapter.
     */
    public Adapter_Train_tab(Context c, ViewPager pager) {
        super(pager);
        this.context = c;
        mAdapater = (ViewPager_Forum) pager.getAdapter();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {

        viewHolder.BindData(position);
        // The 44dp margin is converted to pixels before subtracting. For example, a screen value
        // of 1080 at density 3 gives 1080 - 132 = 948, so each tab is 316 pixels wide.
        int sizescreen = Global.getSizeScreen(context) - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params;
        params = viewHolder.r.getLayoutParams();
        params.width = sizescreen / 3;
        viewHolder.r.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView q;
        public ConstraintLayout r;
        public View s;

        public ViewHolder(View v) {
            super(v);
            _bindViews(v);
        }

        private void _bindViews(View v) {
            q = v.findViewById(R.id.tv_title);
            r = v.findViewById(R.id.cl_item);
            s = v.findViewById(R.id.view_comment);

        }

        private void selectPage(View v) {
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public void BindData(int position) {
            q.setText(mAdapater.getPageTitle(position));
            // Only the non-selected branch resets the background and hides view_comment. The
            // selected branch changes just the text color.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                q.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                q.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                r.setBackgroundColor(context.getResources().getColor(R.color.white));
                s.setVisibility(View.GONE);

            }
            // The listener is set again on every bind, replacing the previous one. selectPage
            // reads getAdapterPosition when tapped, not the position passed to bind.
            itemView.setOnClickListener(v -> selectPage(v));
        }
    }
}
