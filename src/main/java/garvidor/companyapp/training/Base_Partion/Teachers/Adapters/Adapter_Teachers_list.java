/*
 * Shows a list of teachers in a RecyclerView and opens another screen when an item or an embedded
 * media link is tapped. Each row loads a round avatar sized from the screen, the course and
 * gallery-post counts, the name and a rich-text description. Taps inside the description open a
 * video player or an image viewer, depending on the tapped URL. Taps on the row go through
 * dispatchItemClick, where the action string given to the constructor picks the target screen. The
 * list is supplied through setData and shared by reference with whoever holds it.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Gallery.Category.Act_Gallery_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

/**
 * listinfo stays null until setData is called, and binding, clicks and getItemCount all read it,
 * so setData must be called before the adapter is attached.
 */
public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ItemViewHolder> {
    private List<Obj_Teacher> listinfo;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    private Context continst;
    /**
     * When this equals "gallery", a row tap opens the teacher's gallery categories; any other
     * value, including a different case, opens the single-teacher screen.
     */
    private String action;

    public Adapter_Teachers_list(Context continst, String action) {
        this.continst = continst;
        this.action = action;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        setsize(holder);
        // The image path is appended to the file base URL kept in shared preferences. The
        // placeholder shows while loading, CircleCrop makes the image round, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).
                placeholder(R.drawable.ic_placholder).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.image);
        holder.courseCount.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");
        holder.postCount.setText(continst.getString(R.string.posts_x, listinfo.get(position).getGallery_posts_count()));
        // The formatted text is set first, but an empty gallery count string hides the row. The
        // else branch is needed because recycled holders keep the visibility of the item they last
        // showed.
        if (listinfo.get(position).getGallery_posts_count().length() == 0)
            holder.postCount.setVisibility(View.GONE);
        else
            holder.postCount.setVisibility(View.VISIBLE);
        holder.name.setText(listinfo.get(position).getFullName());
        holder.description.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImagePosition) {
                // The URLs are copied into an ArrayList because putStringArrayListExtra accepts
                // only that type.
                ArrayList<String> listall = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    listall.add(imageUrls.get(i));
                }
                // A URL containing the marker ThisIsVideo opens the video player with every
                // occurrence of the marker removed; for example "a.mp4ThisIsVideo" becomes
                // "a.mp4". Any other URL opens the image viewer on the tapped index, with all URLs
                // passed.
                if (imageUrls.get(clickedImagePosition).contains("ThisIsVideo")) {
                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedImagePosition).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                } else {
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImagePosition);
                    intent.putStringArrayListExtra("img_url", listall);
                    continst.startActivity(intent);
                }
            }
        });
        // The lambda captures the position given at bind time, not the holder's current adapter
        // position.
        holder.root.setOnClickListener(v -> dispatchItemClick(this, position, v));
    }

    /**
     * This is static and reads the adapter's private fields directly, so the adapter's context
     * must be able to start activities.
     */
    public static void dispatchItemClick(Adapter_Teachers_list adapter, int position, View view) {
            if (adapter.action.equals("gallery")) {
                Intent intent = new Intent(adapter.continst, Act_Gallery_Category.class);
                intent.putExtra("teacher_uuid", adapter.listinfo.get(position).getUuid());
                adapter.continst.startActivity(intent);
            } else {
                Intent intent = new Intent(adapter.continst, Act_Teachers_Single.class);
                intent.putExtra("m_uuid", adapter.listinfo.get(position).getUuid());
                adapter.continst.startActivity(intent);
            }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * This empties the same list object that setData received and does not notify the RecyclerView
     * of the change.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * This returns the live list, so callers that change it affect the adapter directly.
     */
    public List<Obj_Teacher> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Width and height are both a quarter of Global.getSizeScreen, using integer division; for
     * example, 1082 gives 270, which keeps the avatar square.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams ll_avatar_params = holder.image.getLayoutParams();
        ll_avatar_params.width = (Global.getSizeScreen(continst) / 4);
        ll_avatar_params.height = (Global.getSizeScreen(continst) / 4);
        holder.image.setLayoutParams(ll_avatar_params);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;
        public TextView courseCount;
        public TextView postCount;
        public RichText description;
        public ConstraintLayout root;

        /**
         * Any exception while looking up views is printed and swallowed, which leaves the affected
         * fields null for onBindViewHolder.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                _bindViews(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void _bindViews(View rootView) {
            image = rootView.findViewById(R.id.iv_img);
            name = rootView.findViewById(R.id.tv_name);
            courseCount = rootView.findViewById(R.id.tv_count_course);
            postCount = rootView.findViewById(R.id.tv_count_posts);
            description = rootView.findViewById(R.id.tv_desc);
            root = rootView.findViewById(R.id.cl_root);
        }
    }
}
