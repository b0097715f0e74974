/*
 * Binds each counseling reservation in the list to a row of item_my_counseling_list: consultant,
 * skill, time, date and a coloured status label. Per row it shows or hides the comment,
 * contact-method and chat buttons according to the row's data. Each button starts a screen or
 * opens a browser with that row's values. The avatar loads asynchronously through Glide over an
 * initials placeholder that is hidden once the image arrives. The owner hands rows in through
 * setData and keeps the same list reachable through getData.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Counseling.add_comment.Act_AddCommentsCounseling;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.way_communication.Act_Counseling_Way_Communication;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_MyCounselingList extends RecyclerView.Adapter<Adapter_MyCounselingList.ViewHolder> {

    /**
     * Used to inflate rows, start activities, open the browser, give Glide its context and read
     * display density.
     */
    private Context continst;
    /**
     * Stays null until setData runs, and getItemCount reads its size, so setData must be called
     * before the RecyclerView asks this adapter for items.
     */
    private List<Obj_MyCounselingList> listinfo;
    /**
     * Supplies the base file URL that is put in front of each row's avatar path.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_MyCounselingList(Context contextt) {
        this.continst = contextt;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.name.setText(listinfo.get(position).getConsultant());
        holder.skill.setText(listinfo.get(position).getSkill());
        holder.time.setText(listinfo.get(position).getStart_time());
        holder.date.setText(listinfo.get(position).getDate());
        holder.status.setText(listinfo.get(position).getStatus());

        // The comment button is shown only for rows the model marks commentable, and its listener
        // is set only when shown.
        if (listinfo.get(position).isCommentable()){
            holder.addCommentView.setVisibility(View.VISIBLE);
            holder.addCommentView.setOnClickListener(v -> {
                Intent intent=new Intent(continst,Act_AddCommentsCounseling.class);
                // The whole row object goes to the comment screen as a string made by
                // Global.convertObjToString under the key "obj_counseling".
                intent.putExtra("obj_counseling",Global.convertObjToString(listinfo.get(position)));
                continst.startActivity(intent);
            });

        }else holder.addCommentView.setVisibility(View.GONE);



        if (listinfo.get(position).isShow_contact_method()){
            holder.linkView.setVisibility(View.VISIBLE);

            holder.linkView.setOnClickListener(v -> {
                Intent intent=new Intent(continst,Act_Counseling_Way_Communication.class);
                // The id is sent as a String made by concatenation, so an id of 42 arrives as
                // "42".
                intent.putExtra("id",""+listinfo.get(position).getId());
                continst.startActivity(intent);
            });

        }else holder.linkView.setVisibility(View.GONE);


        // The chat button needs a link that is neither null nor empty, and that link is opened in
        // the browser.
        if (listinfo.get(position).getChat_link() != null && !listinfo.get(position).getChat_link().isEmpty()){
            holder.linkChatView.setVisibility(View.VISIBLE);

            holder.linkChatView.setOnClickListener(v -> {
                Global.openBrowser(continst , listinfo.get(position).getChat_link());
            });

        }else holder.linkChatView.setVisibility(View.GONE);


        // Background and text colour both come from color_status with "#" put in front. A value
        // Color.parseColor rejects throws, and the catch leaves the status view with whatever
        // styling it already had.
        try {
            holder.status.setBackground(setBackgroundWithBorder(listinfo.get(position).getColor_status()));
            int color_txt = Color.parseColor("#" + listinfo.get(position).getColor_status());
            holder.status.setTextColor(color_txt);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            holder.contentImage.setVisibility(View.VISIBLE);
            holder.initialsText.setVisibility(View.VISIBLE);
            // Uppercases the name and keeps its first character, so "counselor" gives "C". An
            // empty or null name throws here, so the catch runs and the avatar load below is
            // skipped for that row.
            holder.initialsText.setText("" + listinfo.get(position).getConsultant().toUpperCase().subSequence(0, 1));

            // The URL is the stored file URL followed by the avatar path. DiskCacheStrategy.ALL
            // keeps both the fetched and the transformed image on disk, and RoundedCorners takes
            // its radius of 32 in pixels.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // After the avatar loads, contentImage and the initials are hidden.
                            // They are set visible again at the start of each bind.
                            holder.contentImage.setVisibility(View.INVISIBLE);
                            holder.initialsText.setVisibility(View.INVISIBLE);

                            // Returning false lets Glide go on to put the drawable into
                            // userAvatar.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Nothing is hidden on failure, so the initials placeholder stays in
                            // view.
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(32)))
                    .dontAnimate()
                    .into(holder.userAvatar);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_my_counseling_list, viewGroup, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView userAvatar,contentImage;
        public TextView name,skill,date,status,time,initialsText;
        public View addCommentView,linkView,linkChatView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }


        /**
         * Each field is looked up once per holder and reused for every row bound to it; an id
         * missing from the layout leaves its field null.
         */
        private void _bindViews(View itemView) {
            initialsText = itemView.findViewById(R.id.tvTitleImage);
            userAvatar = itemView.findViewById(R.id.ivUser);
            contentImage = itemView.findViewById(R.id.ivImage);
            name = itemView.findViewById(R.id.tvName);
            skill = itemView.findViewById(R.id.tvSkill);
            date = itemView.findViewById(R.id.tvDate);
            status = itemView.findViewById(R.id.tvStatus);
            time = itemView.findViewById(R.id.tvTime);
            addCommentView = itemView.findViewById(R.id.tvAddComment);
            linkView = itemView.findViewById(R.id.tvLink);
            linkChatView = itemView.findViewById(R.id.tvLinkChat);
        }
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<Obj_MyCounselingList> getData() {
        return listinfo;
    }

    /**
     * Only swaps the reference and makes no notify call, so the RecyclerView redraws only when the
     * caller notifies it.
     */
    public void setData(List<Obj_MyCounselingList> dataList) {
        this.listinfo = dataList;
    }

    /**
     * Builds the status label background: a faint fill and a solid border, both in the status
     * colour, with rounded corners.
     */
    private Drawable setBackgroundWithBorder(String status_color) {

        int color_bk = Color.parseColor("#" + status_color);

        GradientDrawable background = new GradientDrawable();
        // An alpha of 22 out of 255 gives about 9% opacity, so "E53935" gives a fill of argb(22,
        // 229, 57, 53) under a full-strength border.
        background.setColor(Color.argb(22,
                Color.red(color_bk),
                Color.green(color_bk),
                Color.blue(color_bk)));
        background.setStroke(5, color_bk);//5 es el ancho del borde
        // Converts 6 dp to pixels, so at density 3.0 the radius is 18 px.
        background.setCornerRadius(6 * (continst.getResources().getDisplayMetrics().density));//Redondea
        return background;

    }

}
