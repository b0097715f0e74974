/*
 * Shows a list of learning items in a RecyclerView, each with a title, a rich-text description, a
 * cover image and a play button. The list is handed in through setData and read by position in
 * onBindViewHolder. Each bind loads the image from the stored base file URL plus the item's image
 * path, sizes the image and play button from the screen size given to the constructor, and wires
 * clicks that open the video player for the item's file. Images inside the description open either
 * the video player or a picture viewer.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {
    /**
     * Null until setData is called; getItemCount and onBindViewHolder read it directly, so data
     * must be set before the RecyclerView lays out items.
     */
    private List<Obj_Data> listinfo;

    /**
     * Screen dimension in pixels that setViewItem divides to size the image and the play button.
     */
    private int sizeScreen;
    /**
     * Must be an Activity: the click handlers cast it to Activity to set the transition animation,
     * and it is also used for inflating and for Glide.
     */
    private Context continst;
    /**
     * Supplies the base file URL that is put in front of every image and video path.
     */
    private ClsSharedPreference sharedPreference ;

    public Adapter_Learn_App(Context con, int _sizeScreen) {
        continst = con;
        sharedPreference = new ClsSharedPreference(con);
        sizeScreen = _sizeScreen;
    }

    /**
     * Returns the list reference stored by setData, or null before it is called.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView playButton;
        public TextView titleText;
        public RichText contentText;
        public RelativeLayout itemLayout;

        /**
         * Any exception thrown while looking up the child views is printed and swallowed, so the
         * holder is still created with whichever fields were assigned.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                _bindViews(view);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        private void _bindViews(View view) {
            imageView = view.findViewById(R.id.ivImg);
            playButton = view.findViewById(R.id.ivPlay);
            titleText = view.findViewById(R.id.tvtitle);
            contentText = view.findViewById(R.id.tvContent);
            itemLayout = view.findViewById(R.id.rlItem);

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_learn_app, viewGroup, false);

        return new ItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        holder.titleText.setText(listinfo.get(position).getTitle());

        // The callback receives every image URL in the description and the index of the tapped
        // one.
        holder.contentText.setRichText(listinfo.get(position).getDescription(), new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImageIndex) {
                // Copied into an ArrayList because putStringArrayListExtra only accepts that type.
                ArrayList<String> contants = new ArrayList<>();

                for (int i = 0; i < imageUrls.size(); i++) {

                    contants.add(imageUrls.get(i));
                }

                // Links marked with "ThisIsVideo" open in the video player, others in the picture viewer
                if (imageUrls.get(clickedImageIndex).contains("ThisIsVideo")) {


                    Intent intent = new Intent(continst, Act_VideoPlayer.class);
                    // replace strips every occurrence of the marker, so a value of abcThisIsVideo
                    // reaches the player as abc.
                    intent.putExtra("file_name", imageUrls.get(clickedImageIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", "online");
                    continst.startActivity(intent);
                } else {
                    // The viewer gets the full list, its size and the tapped index, so it can open
                    // at the chosen picture.
                    Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageUrls.size());
                    intent.putExtra("img_position", clickedImageIndex);
                    intent.putStringArrayListExtra("img_url", contants);
                    continst.startActivity(intent);
                }
            }
        });


        // The address is the stored base URL followed by the item's relative image path. The
        // placeholder shows until loading finishes, and DiskCacheStrategy.ALL keeps both the
        // source and the resized image on disk.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.imageView);

        // Tapping the row and tapping the play button launch the same player intent, with the base
        // URL plus the item's file path marked as online.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
                intent.putExtra("type", "online");
                continst.startActivity(intent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        });
        holder.playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url()+listinfo.get(position).getFile().getPath());
                intent.putExtra("type", "online");
                continst.startActivity(intent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        });
        // Sizing is reapplied on every bind, so recycled holders always get dimensions from the
        // stored screen size.
        setViewItem(holder);
    }

    /**
     * Stores the reference only and does not notify the adapter, so a caller that replaces the
     * list after the first layout has to trigger a refresh itself.
     */
    public void setData(List<Obj_Data> data) {
        listinfo = data;
    }


    @Override
    public int getItemCount() {
        int size = listinfo.size();
        return size;
    }

  


    /**
     * Uses integer division of sizeScreen: with 1080 the image height becomes 360 and the play
     * button 108 by 108. The image width is left as the layout defines it.
     */
    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams params3 = holder.imageView.getLayoutParams();
        params3.height = sizeScreen / 3;
        holder.imageView.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = holder.playButton.getLayoutParams();
        params4.height = sizeScreen / 10;
        params4.width = sizeScreen / 10;
        holder.playButton.setLayoutParams(params4);

    }
}
