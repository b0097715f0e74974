/*
 * Shows story circles with a title, an image and a ring background chosen by comparing each
 * story's uuid with a separate not-watched list. setData stores the stories, that list and a time
 * value together. A tap passes the type, the position, that time, the whole list and the tapped
 * image view to the listener given at construction. In "offline" mode every image is the
 * placeholder instead of a remote URL.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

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

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Story circles. Stories in the not-watched list get the accent ring, the rest the grey one. A tap
 * hands the whole list, the position and the server time to the listener.
 */
public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ViewHolder> {

    public interface OnStoryClickListener {
        /**
         * The last argument is the tapped story's image view, not the ring view.
         */
        void onClick(String type, int pos, long current_time, List<Obj_Story> list_story_item, View img_status_story);
    }

    private final Context continst;
    private final String type;
    private final OnStoryClickListener listener;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Story> listinfo;
    /**
     * Stories whose uuid appears here get the bg_story_new ring; the whole list can be replaced
     * alone through setNew_notwatch.
     */
    private List<Obj_Story> notWatched;
    /**
     * Stored by setData and passed to the listener unchanged; nothing here reads it.
     */
    private long currentTime;

    public Adapter_Story(Context continst, String type, OnStoryClickListener listener) {
        this.continst = continst;
        this.type = type;
        this.listener = listener;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Story item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        holder.statusImage.setBackgroundResource(isWatched(item) ? R.drawable.bg_story_watched : R.drawable.bg_story_new);
        // Typed as Object so one Glide call can load either a drawable id or a URL string.
        Object image = "offline".equals(type) ? (Object) R.drawable.ic_placholder : sharedPreference.get_file_url() + item.getImgPath();
        Glide.with(continst)
                .load(image)
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.storyImage);
        // Passes the current listinfo reference, so the listener sees the list as it is at tap
        // time.
        holder.itemView.setOnClickListener(v -> listener.onClick(type, position, currentTime, listinfo, holder.storyImage));
    }

    /**
     * Returns false when the not-watched list is null or holds the same uuid. For example, with
     * not-watched [A] story A is new and story B is watched. Entries with a null uuid never match,
     * and a story with a null uuid is watched unless the list is null.
     */
    private boolean isWatched(Obj_Story item) {
        if (notWatched == null) return false;
        for (Obj_Story story : notWatched) {
            if (story.getUuid() != null && story.getUuid().equals(item.getUuid())) return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    /**
     * All three values are replaced together; the caller must notify the adapter.
     */
    public void setData(List<Obj_Story> listinfo, List<Obj_Story> notWatched, long currentTime) {
        this.listinfo = listinfo;
        this.notWatched = notWatched;
        this.currentTime = currentTime;
    }

    /**
     * Changes only ring state, and only for rows bound after the caller notifies.
     */
    public void setNew_notwatch(List<Obj_Story> notWatched) {
        this.notWatched = notWatched;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView storyImage;
        public View statusImage;
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            storyImage = itemView.findViewById(R.id.iv_story);
            statusImage = itemView.findViewById(R.id.img_status_story);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
