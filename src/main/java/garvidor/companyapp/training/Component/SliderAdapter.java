/*
 * Shows a list of Obj_Slider items as rounded image slides in a RecyclerView, marks video items
 * with an overlay, and passes taps to Global.IntentMain. Glide loads each image from the base URL
 * in ClsSharedPreference plus a per-item path: the cover for type 1, the file path for type 0. The
 * context and preference object are captured when a view holder is created and are reused by every
 * bind, so binding depends on onCreateViewHolder having run first. updateImageList replaces the
 * whole list.
 */
package garvidor.companyapp.training.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.R;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    /**
     * Held by reference and swapped out by updateImageList. getItemCount reads its size directly.
     */
    private List<Obj_Slider> list_info;
    private Context context;
    private ClsSharedPreference sharedPreference;

    public SliderAdapter(List<Obj_Slider> list_info) { this.list_info = list_info; }

    public static class SliderViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout videoView,clickView;

        public SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            imageView = itemView.findViewById(R.id.image_display_sa);
            videoView = itemView.findViewById(R.id.rlVideoView);
            clickView = itemView.findViewById(R.id.rlClick);

        }
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set here because the adapter is built without a Context. Each new holder overwrites it
        // with its parent's context, which Glide and the click handler's application cast then
        // use.
        context = parent.getContext();
        sharedPreference = new ClsSharedPreference(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_slider_round, parent, false);
        return new SliderViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {

        // Type 1 shows the video overlay and type 0 hides it. Any other type leaves a recycled
        // holder's overlay as its previous item left it.
        if (list_info.get(position).getFile().getType() == 1) {
            holder.videoView.setVisibility(View.VISIBLE);

        } else if (list_info.get(position).getFile().getType() == 0) {
            holder.videoView.setVisibility(View.GONE);
        }
        // On tap, the item at the bound position is read from list_info again. Its file type,
        // action type, target, action uuid and file path are passed to Global.IntentMain.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Global) context.getApplicationContext()).IntentMain(context, list_info.get(position).getFile().getType(), list_info.get(position).getAction_type(), list_info.get(position).getTarget(), list_info.get(position).getAction_uuid(), list_info.get(position).getFile().getPath());
            }
        });
        // Type 1 loads the cover and type 0 loads the file itself. Both are fit-centered and then
        // given 30-pixel rounded corners, with a placeholder while loading and every disk cache
        // strategy on. Any other type starts no load.
        if (list_info.get(position).getFile().getType() == 1) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + list_info.get(position).getCover())
                    .load(sharedPreference.get_file_url() + list_info.get(position).getCover())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .dontAnimate()
                    .into(holder.imageView);

        } else if (list_info.get(position).getFile().getType() == 0) {
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + list_info.get(position).getFile().getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder_large)
                    .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                    .dontAnimate()
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return list_info.size();
    }

    /**
     * A null or empty list is ignored, so the previous slides stay on screen. Otherwise the new
     * list replaces the old one and every item is rebound.
     */
    public void updateImageList(List<Obj_Slider> newImageResIds) {
        if (newImageResIds == null || newImageResIds.isEmpty())
            return;
        this.list_info = newImageResIds;
        notifyDataSetChanged();
    }
}
