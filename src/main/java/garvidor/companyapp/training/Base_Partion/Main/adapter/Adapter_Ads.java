/*
 * RecyclerView adapter that shows each Obj_Slider cover in item_ads, loaded from the stored base
 * URL. A tap reaches dispatchItemClick through a listener that holds this adapter and the bound
 * position, and the item's fields go on to Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Full-width ad images stacked on the home screen; a tap opens what the ad points to.
 */
public class Adapter_Ads extends RecyclerView.Adapter<Adapter_Ads.ViewHolder> {
    private final Context continst;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData is called; until then getItemCount reports 0 and nothing is bound.
     */
    private List<Obj_Slider> listinfo;

    public Adapter_Ads(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Expects item.getFile() to be set, since its type and path are passed on.
     */
    public static void dispatchItemClick(Adapter_Ads adapter, int position, View view) {
        Obj_Slider item = adapter.listinfo.get(position);
        ((Global) adapter.continst.getApplicationContext()).IntentMain(adapter.continst, item.getFile().getType(),
                item.getAction_type(), item.getTarget(), item.getAction_uuid(), item.getFile().getPath());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base URL and the cover are joined as they are, with no separator added.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // A new listener replaces the old one on every bind, so the stored position follows
        // rebinding; changing the list without notifying leaves the position stale.
        holder.imageView.setOnClickListener(new AdapterClickDispatcher(position, 12, this));
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * Does not notify, so call notifyDataSetChanged or a range variant after it.
     */
    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
