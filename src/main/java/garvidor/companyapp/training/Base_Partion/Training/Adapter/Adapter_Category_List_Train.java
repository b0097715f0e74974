/*
 * Binds a list of Obj_Category items to cards that show an image and a title, and marks one row as
 * selected by swapping the row's background drawable. The caller supplies the list and the
 * starting selection through setData, and a click callback through setListener; both must be set
 * before the RecyclerView binds or a row is tapped. A tap records the new selected position,
 * passes the item's uuid and position to the callback, then repaints only the tapped row. Other
 * rows show the new selection only when they are next bound.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {

    private List<Obj_Category> list_category;
    private Context context;
    /**
     * -1 matches no adapter position, so no row is highlighted until setData or a tap stores a
     * real index.
     */
    private int selectposition = -1;

    private ClsSharedPreference sharedPreference;
    private onClickListener listener;

    public interface onClickListener {
        void onItemClick(String uuid, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The background is set in both branches, so a recycled holder never keeps the highlight
        // of the row it showed before.
        if (selectposition == position) {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
        } else {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_gray));
        }
        // The listener field is called without a null check, so setListener must run before the
        // first tap; the repaint below runs after the callback returns and touches this holder
        // only.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectposition(position);
                listener.onItemClick(list_category.get(position).getUuid(), position);
                holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
            }
        });

        // The image and the card are sized from Global.getSizeScreen: the image is a third of it
        // wide and a quarter of it high, and the card is a third wide, so the image spans the
        // card's width. For a value of 1080 the image is 360 by 270.
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 3;
        params.height = Global.getSizeScreen(context) / 4;
        holder.image.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = holder.card.getLayoutParams();
        params2.width = Global.getSizeScreen(context) / 3;
        holder.card.setLayoutParams(params2);

        // The URL is the file URL prefix stored in ClsSharedPreference followed by the item's
        // image path from getImage.
        Glide.with(context).load(sharedPreference.get_file_url() + list_category.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.image);
        holder.categoryTitle.setSelected(true);
        holder.categoryTitle.setText(list_category.get(position).getTitle());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, parent, false);
        return new ViewHolder(view);
    }

    public Adapter_Category_List_Train(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Category> getData() {
        return list_category;
    }


    @Override
    public int getItemCount() {
        // list_category is set only by setData, so a layout pass before setData throws a
        // NullPointerException here.
        return list_category.size();
    }

    /**
     * Keeps the caller's list reference and the selected index without notifying the RecyclerView,
     * so the caller must trigger the refresh.
     */
    public void setData(List<Obj_Category> listdata, int position) {
        this.list_category = listdata;
        this.selectposition = position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView categoryTitle;
        public LinearLayout layout;
        public CardView card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            image = itemView.findViewById(R.id.iv_item_trains_moreTrains);
            layout = itemView.findViewById(R.id.ll_main);
            categoryTitle = itemView.findViewById(R.id.tv_category_title_trains);
            card = itemView.findViewById(R.id.cv_parent_category_allTrains);
        }
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public void setSelectposition(int selectposition) {
        this.selectposition = selectposition;
    }
}
