/*
 * Shows the ways of reaching a consultant, each with its name, image, selection border and loading
 * indicator. setData supplies the list and the canChange mode. Each row's click goes through
 * AdapterClickDispatcher to dispatchItemClick. In change mode that moves the single selection to
 * the tapped row and reports it through onClickChangeSelected. Otherwise it reports the tapped row
 * through onClick, unless that row is loading. getSelected lets the caller read back the chosen
 * way's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.way_communication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingWay;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Ways to reach the consultant. When the way may be changed a tap selects the row; otherwise a tap
 * starts communication through it.
 */
public class Adapter_CounselingWay extends RecyclerView.Adapter<Adapter_CounselingWay.ViewHolder> {
    private final Context continst;
    private final OnclickListener listener;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_CounselingWay> listinfo;
    /**
     * Chooses what a tap does, as described in dispatchItemClick.
     */
    private boolean canChange;

    public interface OnclickListener {
        void onClick(Obj_CounselingWay obj);

        void onClickChangeSelected(Obj_CounselingWay obj);
    }

    public Adapter_CounselingWay(Context continst, OnclickListener listener) {
        this.continst = continst;
        this.listener = listener;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * No notify call is made here, so rows already on screen keep their old content until the
     * adapter is refreshed. listinfo must be set before the adapter is attached, since
     * getItemCount reads its size.
     */
    public void setData(List<Obj_CounselingWay> listinfo, boolean canChange) {
        this.listinfo = listinfo;
        this.canChange = canChange;
    }

    public String getSelected() {
        // Returns the uuid of the first selected way, or "" when none is selected.
        for (Obj_CounselingWay way : listinfo)
            if (way.isSelected())
                return way.getUuid();
        return "";
    }

    public static void dispatchItemClick(Adapter_CounselingWay adapter, int position, View view) {
        // position is the one captured when the row was bound.
        Obj_CounselingWay item = adapter.listinfo.get(position);
        if (adapter.canChange) {
            // Comparison is by reference, so exactly the tapped item ends up selected; for
            // example, tapping the second of three rows clears the first and third. The whole list
            // is redrawn to move the border.
            for (Obj_CounselingWay way : adapter.listinfo)
                way.setSelected(way == item);
            adapter.notifyDataSetChanged();
            adapter.listener.onClickChangeSelected(item);
        } else if (!item.isLoading())
            adapter.listener.onClick(item);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_counseling_way, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_CounselingWay item = listinfo.get(position);
        holder.nameView.setText(item.getName());
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).dontAnimate()
                .into(holder.imageView);
        holder.cardView.setBackgroundResource(item.isSelected() ? R.drawable.border_green2 : R.drawable.border_gray2);
        holder.loading.setVisibility(item.isLoading() ? View.VISIBLE : View.GONE);
        // A new dispatcher carries this row's position to dispatchItemClick; the constant is
        // passed as it stands.
        holder.cardView.setOnClickListener(new AdapterClickDispatcher(position, 5, this));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public View cardView;
        public AVLoadingIndicatorView loading;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            nameView = itemView.findViewById(R.id.tvName);
            cardView = itemView.findViewById(R.id.cvItem);
            loading = itemView.findViewById(R.id.AVLoading);
        }
    }
}
