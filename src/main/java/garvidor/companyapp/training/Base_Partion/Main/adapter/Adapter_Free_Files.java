/*
 * Shows free files as cards, loading each card's title and image from an Obj_File_Free list handed
 * in through setData. The type value chosen at construction picks the card layout for every row.
 * Each bind attaches two listeners: one on the card, which gets the row position, and one on the
 * "more" label. The two static methods start the activities: dispatchItemClick opens
 * Act_Training_Single for the file at a position, and handleClick opens Act_FreeFileList.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Free files. A tap on a file opens its training; the "more" label opens the whole free file list.
 * type is the layout: 0 for the horizontal home row, anything else for a full-width list.
 */
public class Adapter_Free_Files extends RecyclerView.Adapter<Adapter_Free_Files.ViewHolder> {
    /**
     * Context used to inflate rows, build Glide requests and start activities, so it must be able
     * to start an activity.
     */
    private final Context continst;
    private final int type;
    /**
     * Supplies the base file URL that is prefixed to every image path.
     */
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData is called; getItemCount then reports 0, so nothing is bound.
     */
    private List<Obj_File_Free> listinfo;

    public Adapter_Free_Files(Context continst, int type) {
        this.continst = continst;
        this.type = type;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Reads the list at the given position, so the list must still hold that index when the click
     * arrives. The training screen gets the file's parent uuid, not the file's own id, under the
     * "product_uuid" extra.
     */
    public static void dispatchItemClick(Adapter_Free_Files adapter, int position, View view) {
        Intent intent = new Intent(adapter.continst, Act_Training_Single.class);
        intent.putExtra("product_uuid", adapter.listinfo.get(position).getParent_uuid());
        adapter.continst.startActivity(intent);
    }

    /**
     * Ignores the view and opens the full free file list, whichever row's label was tapped.
     */
    public static void handleClick(Adapter_Free_Files adapter, View view) {
        adapter.continst.startActivity(new Intent(adapter.continst, Act_FreeFileList.class));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is picked from type, not viewType, so every row in one adapter uses the same
        // layout.
        return new ViewHolder(LayoutInflater.from(continst).inflate(
                type == 0 ? R.layout.item_free_file : R.layout.item_free_file_full, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_File_Free item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        // The image URL is the stored file URL plus the item's path, for example a base ending in
        // "/" and a path "img/a.png". DiskCacheStrategy.ALL keeps both the source and the resized
        // image on disk.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);
        // The listener keeps the position from bind time and a reference to this adapter.
        holder.itemView.setOnClickListener(new AdapterClickDispatcher(position, 15, this));
        // Every row's label gets the same listener, built with this adapter and no position.
        holder.moreText.setOnClickListener(new ClickRouter(17, this));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before setData.
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the new rows to show.
     */
    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_File_Free> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText, moreText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ids must exist in both item_free_file and item_free_file_full, or the binds that
            // use them fail.
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            moreText = itemView.findViewById(R.id.tv_more);
        }
    }
}
