/*
 * Shows a list of counseling comments, each row with the commenter's name, the comment text, a
 * rating and an avatar loaded by Glide. The avatar URL is the shared-preference file base URL plus
 * the comment's avatar path. Until the image arrives, the row shows a letter placeholder made from
 * the first character of the name, and the Glide listener hides it once the drawable is ready.
 * setData must be called before the adapter is measured, because getItemCount and binding read the
 * list without a null check.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.reserve.adapter;

import CustomView.CustomRatingBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingComments;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_CounselingComments extends RecyclerView.Adapter<Adapter_CounselingComments.ViewHolder> {


    /**
     * Holds the six row views, looked up once per inflated row, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleImage;
        public ImageView userAvatar;
        public ImageView image;
        public TextView nameText;
        public TextView commentText;
        public CustomRatingBar ratingBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView){
            titleImage = itemView.findViewById(R.id.tvTitleImage);
            userAvatar = itemView.findViewById(R.id.ivUser);
            image = itemView.findViewById(R.id.ivImage);
            nameText = itemView.findViewById(R.id.tvName);
            commentText = itemView.findViewById(R.id.tvText);
            ratingBar = itemView.findViewById(R.id.customRatingBar);
        }
    }

    /**
     * Holds the list passed to setData itself, so the caller's later changes to it appear only
     * after a notify call.
     */
    private List<Obj_CounselingComments> listinfo;
    private Context continst;
    /**
     * Created from the context in the constructor; supplies the base URL that is prepended to each
     * avatar path.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_CounselingComments(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_CounselingComments> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return listinfo.size();
    }

    public void setData(List<Obj_CounselingComments> data) {
        // Does not notify the RecyclerView, so callers set data before attaching the adapter or
        // notify it themselves.
        this.listinfo = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_counseling_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.nameText.setText(listinfo.get(position).getUser());
        holder.commentText.setText(listinfo.get(position).getComment());
        holder.ratingBar.setRating(listinfo.get(position).getUserRate());


        try {
            // Both placeholder views are made visible on every bind because a recycled holder may
            // still have them hidden from a previous row whose avatar loaded.
            holder.image.setVisibility(View.VISIBLE);
            holder.titleImage.setVisibility(View.VISIBLE);
            // Takes the first character of the upper-cased name, so "abc" shows "A"; an empty or
            // null name throws here, the catch below logs it and no avatar request is made for
            // that row.
            holder.titleImage.setText( "" + listinfo.get(position).getUser().toUpperCase().subSequence(0, 1) );
            // Loads the avatar with disk caching of both the source and the transformed image,
            // rounded corners of 32 pixels radius and no fade-in.
            Glide.with(continst)
                    .load( sharedPreference.get_file_url() +  listinfo.get(position).getUserAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            // Returning false lets Glide continue its default failure handling, so
                            // the letter placeholder stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // Hides the placeholder views once the avatar is ready. They are
                            // shown again at the start of each bind.
                            holder.image.setVisibility(View.INVISIBLE);
                            holder.titleImage.setVisibility(View.INVISIBLE);
                            // Returning false lets Glide still set the drawable into userAvatar
                            // after the placeholders are hidden.
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(32)))
                    .dontAnimate()
                    .into(holder.userAvatar);
        } catch (Exception e) {
            // An exception while building the placeholder or starting the load is only printed, so
            // the row still shows its name, comment and rating.
            e.printStackTrace();
        }
    }
}
