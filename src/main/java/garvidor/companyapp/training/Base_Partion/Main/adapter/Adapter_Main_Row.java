/*
 * Base adapter for the home screen's horizontal rows. Subclasses supply the layout, the
 * placeholder and hooks that read title, image, subtitle, price and the Intent to open from one
 * item of type T. onBindViewHolder either blanks a row in "offline" mode or fills it through the
 * hooks, loading the image from the stored file URL. It turns the price text into a label through
 * priceLabel, using fixed codes.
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

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Horizontal list row of the home screen: image, title and, where the layout has them, a subtitle and
 * a price. "offline" rows are placeholders: they show the placeholder image and do not open anything.
 */
public abstract class Adapter_Main_Row<T> extends RecyclerView.Adapter<Adapter_Main_Row.ViewHolder> {
    protected final Context continst;
    /**
     * Compared with "offline" on every bind; any other value, null included, gives normal rows.
     */
    private final String listType;
    /**
     * placeholderId serves both as the whole image in offline mode and as the loading placeholder
     * otherwise.
     */
    private final int layoutId, placeholderId;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData; getItemCount treats that as empty.
     */
    private List<T> listinfo;

    protected Adapter_Main_Row(Context continst, String listType, int layoutId, int placeholderId) {
        this.continst = continst;
        this.listType = listType;
        this.layoutId = layoutId;
        this.placeholderId = placeholderId;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Text for tv_title; called only for rows that are not offline.
     */
    protected abstract String title(T item);

    protected abstract String image(T item);

    /**
     * Called inside the click listener, so the Intent is built at tap time, not at bind time.
     */
    protected abstract Intent openIntent(T item);

    /**
     * The default empty string blanks tv_teacher for subclasses that have no subtitle.
     */
    protected String subtitle(T item) {
        return "";
    }

    /**
     * The default null makes priceLabel return "", so tv_price stays empty.
     */
    protected String price(T item) {
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = listinfo.get(position);
        // Offline rows still read the item but use none of its fields.
        if ("offline".equals(listType)) {
            holder.setTexts("", "", "");
            Glide.with(continst).load(placeholderId).into(holder.imageView);
            // Recycled holders keep their old listener, so it is cleared here; otherwise an
            // offline row could open a previous item.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.setTexts(title(item), subtitle(item), priceLabel(price(item)));
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + image(item))
                .placeholder(placeholderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);
        // The lambda captures this bind's item, so a tap opens the item shown even after the list
        // reference changes.
        holder.itemView.setOnClickListener(v -> continst.startActivity(openIntent(item)));
    }

    /**
     * "-1", "-3" and null give ""; "-2" gives the registered string; "-4" gives the subscription
     * string; "0" gives the free string. Any other value is shown with the toman string, for
     * example "1500" becomes "1500 " followed by that string.
     */
    private String priceLabel(String price) {
        if (price == null || price.equals("-1") || price.equals("-3")) return "";
        if (price.equals("-2")) return continst.getString(R.string.registered);
        if (price.equals("-4")) return continst.getString(R.string.subscription);
        if (price.equals("0")) return continst.getString(R.string.free);
        return price + " " + continst.getString(R.string.toman);
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<T> listinfo) {
        this.listinfo = listinfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText, teacherText, priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            teacherText = itemView.findViewById(R.id.tv_teacher);
            priceText = itemView.findViewById(R.id.tv_price);
        }

        /**
         * tv_teacher and tv_price may be missing from a layout, so they are written only when
         * found; tv_title is assumed present.
         */
        void setTexts(String title, String teacher, String price) {
            titleText.setText(title);
            if (teacherText != null) teacherText.setText(teacher);
            if (priceText != null) priceText.setText(price);
        }
    }
}
