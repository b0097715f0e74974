/*
 * Supplies the tab strip of a RecyclerTabLayout tied to a ViewPager whose adapter is a
 * ViewPager_Forum. The tab count and titles come from that pager adapter, and clicking a tab moves
 * the pager to that page. Tabs are a third of the screen width when the startup configs hold a
 * type 11 entry with status 0, and a quarter otherwise. The tab at the indicator position is drawn
 * in the primary color with its marker view shown; the others are gray on white.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {

    private Context context;
    private ViewPager_Forum mAdapater;
    private List<Obj_Configs> configs;
    /**
     * Starts true and is only ever set to false, in BindData; once cleared, it stays cleared for
     * the life of this adapter.
     */
    private boolean shop_active=true;

    public Adapter_SearchTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already have a ViewPager_Forum adapter when this runs, because both this
        // cast and getItemCount depend on it.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();
        configs = new ArrayList<>();
        // Takes a snapshot of Splash.CONFIGS at construction, so configs loaded later are not
        // seen.
        configs.addAll(Splash.CONFIGS);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        ViewHolder pagerVH = new ViewHolder(view);
        return pagerVH;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, final int pos) {
        vh.BindData(pos);
    }

    @Override
    public int getItemCount() {
        // The tab count always matches the pager's page count.
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ConstraintLayout itemLayout;
        public View commentView;

        public ViewHolder(View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            title = itemView.findViewById(R.id.tv_title);
            itemLayout = itemView.findViewById(R.id.cl_item);
            commentView = itemView.findViewById(R.id.view_comment);
            }

        private void selectCurrentItem(View view) {
            // Uses the holder's current adapter position, not the clicked view, to choose the
            // page.
            getViewPager().setCurrentItem(getAdapterPosition());
        }

        public void BindData(int pos) {

            // The scan runs on every bind; the first type 11 entry with status 0 sets the width to
            // a third of the screen width in pixels, for example 360 on a 1080-pixel display.
            for (int i=0;i<configs.size();i++){
                if (configs.get(i).getType() == 11 && configs.get(i).getStatus() == 0) {
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
                    shop_active=false;
                    break;
                }
            }

            // Without such an entry, tabs get a quarter of the width, which is 270 on the same
            // display.
            if(shop_active){
                itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels/4, ViewGroup.LayoutParams.MATCH_PARENT));
                
            }




            title.setText(mAdapater.getPageTitle(pos));
            title.setText(mAdapater.getPageTitle(pos));

            // Only the tab matching the library's indicator position is highlighted; both branches
            // set color, background and marker visibility because holders are reused.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
                commentView.setVisibility(View.VISIBLE);

            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                commentView.setVisibility(View.GONE);

            }


            itemView.setOnClickListener(view -> selectCurrentItem(view));
        }
    }
}
