/*
 * Shows counselor cards in a RecyclerView: each bind fills name, skill, price, degree, counts and
 * rating from one list item and starts loading the avatar with Glide, showing an initial letter
 * until the image arrives. Each card's click goes to an AdapterClickDispatcher, and
 * openCounselingReserve, reached through dispatchItemClick, opens Act_Counseling_Reserve with the
 * counselor's uuid. The list comes in through setData and must be set before the RecyclerView asks
 * for a count.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.list.adapter;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_CounselingList extends RecyclerView.Adapter<Adapter_CounselingList.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount reads it without a null check, so setData must
     * run first.
     */
    private List<Obj_CounselingList> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Used for inflating rows, loading images and starting the reserve screen.
     */
    private Context continst;

    // Entry point used by the item click dispatcher.
    public static void dispatchItemClick(Adapter_CounselingList adapter, int position, View view) {
        adapter.openCounselingReserve(position, view);
    }

    public Adapter_CounselingList(Context con) {
        continst = con;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_counseling_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(listinfo.get(position).getName());
        // A null or empty price hides the price row; otherwise the formatted amount is shown with
        // a fixed currency suffix.
        if (listinfo.get(position).getPrice() != null && !listinfo.get(position).getPrice().isEmpty()) {
            holder.priceText.setText(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice()) + " \u062a\u0648\u0645\u0627\u0646");
            holder.priceText.setVisibility(View.VISIBLE);
        } else {
            holder.priceText.setVisibility(View.GONE);
        }
        holder.skillText.setText(listinfo.get(position).getSkill());
        // Appending an empty string turns the count into text; passing the raw int would make
        // setText treat it as a string resource id.
        holder.consultationsCountText.setText(listinfo.get(position).getConsultationsCount() + "");
        holder.successfulConsultationsText.setText(listinfo.get(position).getSuccessfulConsultationsText());
        if (listinfo.get(position).getDegree() != null && !listinfo.get(position).getDegree().isEmpty()) {
            holder.degreeText.setText(listinfo.get(position).getDegree());
            holder.degreeText.setVisibility(View.VISIBLE);
        } else {
            holder.degreeText.setVisibility(View.GONE);
        }
        // Same string conversion as the count above.
        holder.rateText.setText("" + listinfo.get(position).getRate());
        holder.rateText.setVisibility(View.VISIBLE);
        holder.rateCountText.setText("\u0627\u0632 " + listinfo.get(position).getRateCount() + " \u0646\u0638\u0631");
        try {
            // Both placeholders are made visible again on every bind, because a recycled holder
            // may still carry the INVISIBLE state set after an earlier row's avatar loaded.
            holder.image.setVisibility(View.VISIBLE);
            holder.titleImageText.setVisibility(View.VISIBLE);
            // The placeholder letter is the name's first character in upper case; an empty or null
            // name throws here, the catch below logs it, and no avatar load starts for that row.
            holder.titleImageText.setText(listinfo.get(position).getName().toUpperCase().subSequence(0, 1) + "");
            // The avatar URL is the file base URL from shared preferences followed by the item's
            // avatar path, with both source and transformed images cached on disk.
            Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's default handling, so on failure the
                    // placeholders simply stay visible.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // INVISIBLE hides the placeholders while keeping their space, leaving the
                    // loaded avatar in view.
                    holder.image.setVisibility(View.INVISIBLE);
                    holder.titleImageText.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).apply(RequestOptions.bitmapTransform(new RoundedCorners(32))).dontAnimate().into(holder.userImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A new dispatcher is built on each bind with this row's position and code 2, so a rebind
        // replaces the previous one.
        holder.itemCard.setOnClickListener(new AdapterClickDispatcher(position, 2, this));
    }

    /**
     * Starts the reserve screen for the tapped counselor, passing only its uuid under the key
     * "uuid"; the clicked view is not used.
     */
    private void openCounselingReserve(int position, View v) {
        Intent intent = new Intent(continst, Act_Counseling_Reserve.class);
        intent.putExtra("uuid", listinfo.get(position).getUuid());
        continst.startActivity(intent);
    }

    /**
     * Returns the adapter's own list, so changes to it change what the adapter binds.
     */
    public List<Obj_CounselingList> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for rows to redraw.
     */
    public void setData(List<Obj_CounselingList> data) {
        listinfo = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleImageText, nameText, skillText, priceText, consultationsCountText, successfulConsultationsText, degreeText, rateCountText, rateText;
        public View itemCard;
        public ImageView userImage, image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        /**
         * Looks up every child view once per holder so binds avoid repeated findViewById calls.
         */
        private void _bindViews(View view) {
            titleImageText = view.findViewById(R.id.tvTitleImage);
            userImage = view.findViewById(R.id.ivUser);
            image = view.findViewById(R.id.ivImage);
            nameText = view.findViewById(R.id.tvName);
            skillText = view.findViewById(R.id.tvSkill);
            priceText = view.findViewById(R.id.tvPrice);
            consultationsCountText = view.findViewById(R.id.tvCount);
            successfulConsultationsText = view.findViewById(R.id.tvCountText);
            degreeText = view.findViewById(R.id.tvDegree);
            rateCountText = view.findViewById(R.id.tvCommentCount);
            TextView rateTitleText = view.findViewById(R.id.tvGrade);
            rateText = view.findViewById(R.id.tvRate);
            itemCard = view.findViewById(R.id.cvItem);
        }
    }
}
