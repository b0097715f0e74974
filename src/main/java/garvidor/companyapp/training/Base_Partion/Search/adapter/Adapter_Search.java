/*
 * Binds search results into course-style rows for a RecyclerView. Each row gets the title, the
 * teacher list, a price label, an optional struck-through former price with an off banner, and a
 * rounded image that Glide loads from the stored file URL plus the item's image path. The list
 * arrives later through setData. When a "product" row is tapped, the constructor's type value and
 * a stored preference decide which screen opens, while "shopProduct" rows open the shop product
 * screen.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {

    private Context continst;
    private List<Obj_Search> listinfo;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Overwritten on every bind and read only within that same bind.
     */
    private String price;
    private ClsSharedPreference sharedPreference;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * The value 1 sends product rows to a training screen and 2 sends them to the new course
     * screen; with any other value, tapping a product row does nothing.
     */
    private int type;

    public Adapter_Search(Context continst,int type) {
        this.continst = continst;
        this.type=type;
        this.number_formater_aln = new Number_Formater_Aln();
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public Adapter_Search.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst)
                .inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Adapter_Search.ViewHolder holder, final int position) {
        holder.title.setText(listinfo.get(position).getTitle());
        holder.parentTitle.setText(listinfo.get(position).getTeachers_list());
        price=listinfo.get(position).getPrice();
        // Visibility is reset first because rows are recycled; without this, a row that once
        // showed price "-1" would keep its label hidden.
        holder.priceText.setVisibility(View.VISIBLE);
        switch (price){
            // Price "-1" has no break: it hides the label and then falls through to the "-4" case,
            // so the hidden view still receives the subscription text.
            case "-1":
                holder.priceText.setVisibility(View.INVISIBLE);
            case "-4":
                holder.priceText.setText("اشتراکی");
                break;
            case "0":
                holder.priceText.setText("رایگان");
                break;
            // Any other price is money-formatted, its digits are converted by replaceEngToArb, and
            // the toman unit is appended.
            default:
                holder.priceText.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
        }
        // A former price counts only when it has two or more characters, so null, an empty string
        // or a one-character value such as "0" hides both the struck-through price and the off
        // banner.
        if (listinfo.get(position).getEx_price()!= null && listinfo.get(position).getEx_price().length()>1) {
            holder.discountPrice.setVisibility(View.VISIBLE);
            holder.discountPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.discountPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            holder.bannerOff.setVisibility(View.VISIBLE);
        }else{
            holder.discountPrice.setVisibility(View.INVISIBLE);
            holder.bannerOff.setVisibility(View.INVISIBLE);

        }
        // The URL is the stored file base URL with the item's image path appended directly; the
        // placeholder shows until loading finishes, and all disk caching is enabled.
        Glide.with(continst).load(
                sharedPreference.get_file_url()+ listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(15)).dontAnimate()
                .into(holder.image);
        // The image is sized from Global.getSizeScreen using integer division: for a value of 1080
        // it becomes 360 wide and 270 high.
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.image.setLayoutParams(layoutParams);
        // The listener captures the position at bind time and reads the list only when tapped, so
        // it relies on the list still holding the same item at that index.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Routing follows the item's type string; any type other than shopProduct or
                // product returns without starting anything.
                if (listinfo.get(position).getType().equals("shopProduct")){
                    intent = new Intent(continst, Act_ShopProductSingle.class);
                }
                else if (listinfo.get(position).getType().equals("product")){
                    if (type==1) {

                        // With type 1, the stored percent-active flag picks the percent variant of
                        // the training screen over the plain one.
                        if (sharedPreference.get_Percent_Active()){
                            intent = new Intent(continst, Act_Training_Single_Percent.class);

                        }else{
                            intent = new Intent(continst, Act_Training_Single.class);
                        }
                    }
                    else if (type==2) {
                        intent = new Intent(continst, Act_Course_Single_New.class);
                    }
                    else{
                        return;
                    }
                }
                else{
                    return;
                }
                // Every route that gets this far passes the item's uuid under product_uuid and
                // starts the activity from the adapter's context.
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        }
    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so setData must come before the RecyclerView
        // asks for the count.
        return listinfo.size();
    }


    public List<Obj_Search> getData() {
        return listinfo;
    }



    /**
     * Stores the caller's list reference without copying it and triggers no redraw, so the caller
     * has to notify the adapter.
     */
    public void setData(List<Obj_Search> listinfo) {
        this.listinfo = listinfo;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, parentTitle, priceText;
        public RelativeLayout clickLayout;
        public TextView discountPrice;
        public View bannerOff;

        public ViewHolder(View view) {
            super(view);
            _bindViews(view);

        }

        private void _bindViews(View view) {
            image = view.findViewById(R.id.iv_item_trains_AllTrains);
            title = view.findViewById(R.id.tv_title_item_trains_allTrains);
            parentTitle = view.findViewById(R.id.tv_parentTitle_item_trains_allTrains);
            priceText = view.findViewById(R.id.tv_price_item_trains_allTrains);
            clickLayout = view.findViewById(R.id.click_item);
            discountPrice = view.findViewById(R.id.tv_discountPrice_item_trains_allTrains);
            // itemView is the same view handed to super, so the banner is found in this row.
            bannerOff = itemView.findViewById(R.id.vBannerOff);
        }
    }
}
