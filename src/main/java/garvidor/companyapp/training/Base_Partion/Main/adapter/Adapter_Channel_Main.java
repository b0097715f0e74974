/*
 * Shows Obj_Channel items as small cards with a rounded image, a title and a count. The owner
 * supplies the list with setData; each bind sizes the image against the screen, fills both texts
 * and loads the image with Glide from the stored file URL prefix plus the item's image path. Taps
 * on a card are wired to an empty listener.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Channel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Channel_Main extends RecyclerView.Adapter<Adapter_Channel_Main.ViewHolder> {
    private String price;
    private Context continst;
    private List<Obj_Channel> listinfo;
    private ClsSharedPreference sharedPreference;

    public Adapter_Channel_Main(final Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Example: if Global.getSizeScreen returns 1080, the image becomes 135 tall and 180 wide,
        // since height uses a divisor of 8 and width a divisor of 6.
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 8;
        layoutParams.width = Global.getSizeScreen(continst) / 6;
        holder.imageView.setLayoutParams(layoutParams);

        holder.nameText.setText(listinfo.get(position).getTitle());
        // Appending "" makes the count a string, so a numeric count is shown as text rather than
        // being taken as a string resource id by setText.
        holder.countText.setText(listinfo.get(position).getCount() + "");

        // RoundedCorners takes its radius in pixels and applies only to the loaded image, not to
        // the placeholder.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transform(new RoundedCorners(15))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);

        // Tapping a channel item has no action.
        holder.clickLayout.setOnClickListener(item -> {
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_main, parent, false);
        return new ViewHolder(view);
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Channel> listinfo) {
        // Stores the reference without notifying, so the caller must refresh the adapter after
        // setting new data.
        this.listinfo = listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws if setData was never called, so the list must be set before the adapter is
        // queried.
        return listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText;
        public TextView countText;
        public RelativeLayout clickLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        /**
         * Each view is looked up once per holder; rl_click is the area that receives the tap
         * listener on every bind.
         */
        private void _bindViews(View view) {
            imageView = view.findViewById(R.id.iv_image);
            nameText = view.findViewById(R.id.tv_name);
            countText = view.findViewById(R.id.tv_count);
            clickLayout = view.findViewById(R.id.rl_click);
        }
    }
}
