/*
 * Binds gallery posts to rows and turns taps into actions. onBindViewHolder fills each row and
 * attaches listeners that carry its position. The static entry points use that position to index
 * listinfo and open the picture viewer, like, open the comment form, open the post or share. like
 * is the only server call here; it patches the item in place from the reply and rebinds just that
 * row.
 */
package garvidor.companyapp.training.Base_Partion.Gallery.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Gallery.Dialog.DialogAddComment;
import garvidor.companyapp.training.Base_Partion.Gallery.Single.Act_GallerySingle;
import garvidor.companyapp.training.Base_Partion.Gallery.models.Ser_GalleryList;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Gallery posts: picture, title, text, likes and comments. Tapping the picture shows it full size,
 * the heart likes or unlikes, the comment button writes a comment, the comment count (or the row)
 * opens the post with its comments, and share sends the post text.
 */
public class Adapter_Gallery extends RecyclerView.Adapter<Adapter_Gallery.ViewHolder> {
    /**
     * Used for inflation, Glide, toasts and every startActivity call in this adapter.
     */
    private final Context continst;
    private final RetrofitApiInterface retrofitInterface;
    private final ClsSharedPreference sharedPreference;
    /**
     * Starts empty so getItemCount is 0 before setData.
     */
    private List<Ser_GalleryList.Obj_Gallery> listinfo = new ArrayList<>();

    public Adapter_Gallery(Context continst, RetrofitApiInterface retrofitInterface) {
        this.continst = continst;
        this.retrofitInterface = retrofitInterface;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Keeps the caller's list without copying and without notifying. The caller must refresh the
     * view itself after later changes.
     */
    public void setData(List<Ser_GalleryList.Obj_Gallery> listinfo) {
        this.listinfo = listinfo;
    }

    public static void handleClick(Adapter_Gallery adapter, View view) {
        // The position comes from the tag set on the row in onBindViewHolder.
        adapter.openSingle((int) view.getTag());
    }

    public static void onFirstClick(Adapter_Gallery adapter, int position, View view) {
        // One-image list for the viewer, built from the image value as stored in the item, with
        // count and position both set to 1.
        ArrayList<String> img_url = new ArrayList<>();
        img_url.add(adapter.listinfo.get(position).getImage());
        Intent i = new Intent(adapter.continst, Act_ShowPic_adpter.class);
        i.putExtra("img_count", 1);
        i.putExtra("img_position", 1);
        i.putStringArrayListExtra("img_url", img_url);
        adapter.continst.startActivity(i);
    }

    public static void onSecondClick(Adapter_Gallery adapter, int position, View view) {
        adapter.like(position);
    }

    public static void onThirdClick(Adapter_Gallery adapter, int position, View view) {
        // When not logged in this shows the login dialog, not the toast that like uses.
        if (!adapter.sharedPreference.isLoggedIn()) {
            Global.showdialogin(adapter.continst);
            return;
        }
        Intent i = new Intent(adapter.continst, DialogAddComment.class);
        i.putExtra("post_uuid", adapter.listinfo.get(position).getUuid());
        adapter.continst.startActivity(i);
    }

    public static void onFourthClick(Adapter_Gallery adapter, int position, View view) {
        adapter.openSingle(position);
    }

    public static void onOtherClick(Adapter_Gallery adapter, int position, View view) {
        Ser_GalleryList.Obj_Gallery item = adapter.listinfo.get(position);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Example: title Sunset and description Beach share the text Sunset, a newline, then
        // Beach, and the chooser is titled Sunset.
        share.putExtra(Intent.EXTRA_TEXT, item.getTitle() + "\n" + item.getDescription());
        adapter.continst.startActivity(Intent.createChooser(share, item.getTitle()));
    }

    private void openSingle(int position) {
        Intent i = new Intent(continst, Act_GallerySingle.class);
        i.putExtra("post_uuid", listinfo.get(position).getUuid());
        continst.startActivity(i);
    }

    /**
     * When not logged in, this gives the login_first toast and sends no request. Otherwise the
     * reply carries the new liked state and count. Both overwrite the item, so the heart and the
     * number follow the server rather than a local toggle.
     */
    private void like(int position) {
        if (!sharedPreference.isLoggedIn()) {
            Toast.makeText(continst, R.string.login_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Ser_GalleryList.Obj_Gallery item = listinfo.get(position);
        retrofitInterface.gallery_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), item.getUuid(), 0, 16)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        item.setIs_like(response.body().isIs_like());
                        item.setLike_count(response.body().getLike_count());
                        // Rebinds only this row, at the position captured when its listener was
                        // made.
                        notifyItemChanged(position);
                    } else
                        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Ser_GalleryList.Obj_Gallery item = listinfo.get(position);
        holder.titleText.setText(item.getTitle());
        holder.descriptionText.setText(item.getDescription());
        holder.likeText.setText(String.valueOf(item.getLike_count()));
        // A red heart when liked, an outline when not.
        holder.likeText.setCompoundDrawablesWithIntrinsicBounds(item.isIs_like() ? R.drawable.ic_heart_like_red_18dp : R.drawable.ic_heart_dislike_outline_18dp, 0, 0, 0);
        holder.commentCountText.setText(String.valueOf(item.getComment_count()));
        // Appends the stored image value to the file base URL from preferences. Glide shows the
        // placeholder until the image loads and caches it on disk.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // Read back by handleClick, so it is reset on every bind as rows are recycled.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ClickRouter(11, this));
        // New listeners on every bind replace the old ones, so a recycled row never acts on its
        // previous position.
        holder.imageView.setOnClickListener(new GalleryAdapterClickListener(this, position, 0));
        holder.likeText.setOnClickListener(new GalleryAdapterClickListener(this, position, 1));
        holder.commentText.setOnClickListener(new GalleryAdapterClickListener(this, position, 2));
        holder.commentCountText.setOnClickListener(new GalleryAdapterClickListener(this, position, 3));
        holder.shareView.setOnClickListener(new GalleryAdapterClickListener(this, position, 4));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Looks up the row's views once, so binding does not search the layout each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, shareView;
        public TextView titleText, descriptionText, likeText, commentText, commentCountText;

        public ViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.iv_image);
            shareView = v.findViewById(R.id.iv_share);
            titleText = v.findViewById(R.id.tv_title);
            descriptionText = v.findViewById(R.id.tv_description);
            likeText = v.findViewById(R.id.tv_like);
            commentText = v.findViewById(R.id.tv_add_comment);
            commentCountText = v.findViewById(R.id.tv_comment_count);
        }
    }
}
