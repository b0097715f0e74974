/*
 * Shows one card per Obj_Data from a list that setData must supply before the RecyclerView asks
 * for the item count. Each bind loads the image from the preference base URL plus the item's path,
 * shows a progress row when percent is at least 0, and renders the price or a status label. It
 * then wires the card's click according to the type fixed in the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

/**
 * Lists trainings, a course's files or shop products; the type "train" picks teacher names and the training
 * screens, "course" the course title and the file's download and opening, any other value the category title and
 * the shop product screen.
 */
public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {
    private Number_Formater_Aln number_formater_aln;
    private Context context;
    private List<Obj_Data> listinfo;
    private String type;
    private ClsSharedPreference sharedPreference;
    /**
     * Overwritten on every bind and read only within that bind.
     */
    private String price;

    /**
     * The list is not set here. getItemCount and binding need setData to have been called first.
     */
    public Adapter_TrainsProduct_All(Context c, String type) {
        this.context = c;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_trains_alltrains, parent, false);
        Viewholder viewholder = new Viewholder(v);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter_TrainsProduct_All.Viewholder holder, final int position) {
        // A percent of -1 or less hides the progress row. For example, 0 still shows "%0" with an
        // empty bar, while -1 hides both w and z.
        int percent = listinfo.get(position).getPercent();
        if (percent > -1) {
            holder.w.setVisibility(View.VISIBLE);
            holder.z.setVisibility(View.VISIBLE);
            holder.x.setText("%" + listinfo.get(position).getPercent());
            holder.y.setProgress(listinfo.get(position).getPercent());
        } else {
            holder.w.setVisibility(View.GONE);
            holder.z.setVisibility(View.GONE);
        }

        // A new formatter is created on each bind, though only its static methods are called
        // below.
        number_formater_aln = new Number_Formater_Aln();
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.q);
        // The image is sized from Global.getSizeScreen: width is a third and height a quarter. For
        // example, 1080 gives 360 by 270.
        ViewGroup.LayoutParams params;
        params = holder.q.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 3;
        params.height = Global.getSizeScreen(context) / 4;
        holder.q.setLayoutParams(params);

        holder.r.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();
        // The price string must be non-null, because a switch on a null String throws
        // NullPointerException. The codes "-1" and "-3" hide the price, "-2" shows registered,
        // "-4" shows subscription, and "0" shows free. Any other value is formatted as a toman
        // amount.
        switch (price) {
            default:
                holder.t.setVisibility(View.VISIBLE);
                // With a discount, t shows the discounted price and u shows the original price
                // struck through.
                if (listinfo.get(position).getDiscount_percent() > 0) {
                    holder.u.setVisibility(View.VISIBLE);
                    holder.t.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getDiscount_price()))+" تومان");
                    holder.u.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                    holder.u.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.u.setVisibility(View.GONE);
                    holder.t.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                }

                break;
            case "-1":
                holder.t.setVisibility(View.GONE);
                break;
            case "-2":
                holder.t.setVisibility(View.VISIBLE);
                holder.t.setText("ثبت نام شده");
                break;
            case "-3":
                holder.t.setVisibility(View.GONE);
                break;
            case "-4":
                holder.t.setVisibility(View.VISIBLE);
                holder.t.setText("اشتراکی");
                break;
            case "0":
                holder.t.setVisibility(View.VISIBLE);
                holder.t.setText("رایگان");
                break;

        }

        // This check runs after the switch and overrides u's visibility from the discount branch.
        // If ex_price is null or at most one character, such as "0", u and the banner A are hidden
        // even when a discount was shown.
        if (listinfo.get(position).getEx_price() == null || listinfo.get(position).getEx_price().length() <= 1) {
            holder.u.setVisibility(View.INVISIBLE);
            holder.A.setVisibility(View.INVISIBLE);
        } else {
            holder.u.setVisibility(View.VISIBLE);
            holder.u.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.u.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getEx_price()))+" تومان");
            holder.A.setVisibility(View.VISIBLE);
        }


        // type must be non-null, since equals is called on it.
        if (type.equals("train")) {

            holder.s.setText(listinfo.get(position).getTeachers_list());
            holder.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = null;
                    // The percent-active preference decides which training screen opens. Both
                    // screens receive the item's uuid as product_uuid.
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(context, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                    }
                    // position is the value captured when the row was bound. The item is looked up
                    // in the list only when tapped.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        } else if (type.equals("course")) {
            // A course's file row downloads the file, then opens it.
            holder.s.setText(listinfo.get(position).getParent_title());
            holder.v.setOnClickListener(view -> Dialog_Downloading.open(context, listinfo.get(position).getFile().getPath(),
                    listinfo.get(position).getFile().getType(), listinfo.get(position).getTitle()));
        } else {
            // Any type other than "train" or "course" is treated as a shop product.
            holder.s.setText(listinfo.get(position).getCategory_title());
            holder.v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called.
        return listinfo.size();
    }

    /**
     * Keeps the given list object itself and does not notify the RecyclerView.
     */
    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Empties the same list object passed to setData, so the caller's list is emptied too. The
     * RecyclerView is not notified.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Holds the row's views, looked up once per inflated row and reused across binds.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        public ImageView q;
        public TextView r;
        public TextView s;
        public TextView t;
        public TextView u;
        public CardView v;
        public LinearLayout w;
        public TextView x;
        public ProgressBar y;
        public View z;
        public View A;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            _bindViews(itemView);
        }

        /**
         * The parameter v shadows the field v, so the card is stored through this.v.
         */
        private void _bindViews(View v) {
            q = v.findViewById(R.id.iv_item_trains_AllTrains);
            r = v.findViewById(R.id.tv_title_item_trains_allTrains);
            s = v.findViewById(R.id.tv_parentTitle_item_trains_allTrains);
            t = v.findViewById(R.id.tv_price_item_trains_allTrains);
            u = v.findViewById(R.id.tv_discountPrice_item_trains_allTrains);
            this.v = v.findViewById(R.id.cl_item);
            w = v.findViewById(R.id.ll_present);
            x = v.findViewById(R.id.tv_present);
            y = v.findViewById(R.id.progressbar);
            z = v.findViewById(R.id.viewMiddle);
            A = v.findViewById(R.id.vBannerOff);


        }
    }
}
