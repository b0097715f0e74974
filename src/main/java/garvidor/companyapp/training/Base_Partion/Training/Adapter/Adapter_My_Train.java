/*
 * Shows a list of Obj_Data training items as cards with an image, a title, teacher text, a price
 * label, and a progress panel for items that carry a percent. setData hands over the list. Each
 * bind reads the item's percent and price code to decide what the card shows. A tap opens one of
 * two single-training screens, chosen at tap time by the get_Percent_Active preference, and passes
 * the item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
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
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_My_Train extends RecyclerView.Adapter<Adapter_My_Train.ViewHolder> {

    private List<Obj_Data> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    private DbAdapter dbAdapter;
    private String price;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A percent of 0 or more shows the panel and its divider, writes text such as %40 for 40,
        // and sets the bar to that value. Anything below 0 hides both views.
        if (listinfo.get(position).getPercent() > -1) {
            holder.present.setVisibility(View.VISIBLE);
            holder.middle.setVisibility(View.VISIBLE);
            holder.presentText.setText("%" +listinfo.get(position).getPercent());
            holder.progressBar.setProgress(listinfo.get(position).getPercent());
        }else {
            holder.present.setVisibility(View.GONE);
            holder.middle.setVisibility(View.GONE);
        }
        number_formater_aln = new Number_Formater_Aln();
        // The URL is the stored file URL prefix plus the item's image path, and the placeholder
        // drawable shows while the image loads.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.image);
        // The image is a third of Global.getSizeScreen wide and a quarter of it high, the same
        // ratio the other training adapters use.
        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.image.setLayoutParams(params);
        holder.title.setText(listinfo.get(position).getTitle());
        // A switch on a null String throws a NullPointerException, so every item must carry a
        // price code.
        price = listinfo.get(position).getPrice();
        // recycled holders may still have the price hidden from an earlier item
        holder.price.setVisibility(View.VISIBLE);
          // -3 and -1 use INVISIBLE, which hides the label but keeps its space, so the card layout
          // does not shift. -4, -2 and 0 show fixed labels. Any other code is formatted as an
          // amount with GetMoneyFormat and replaceEngToArb and gets a unit suffix.
          switch (price) {
            case "-4"://اشتراکی
                holder.price.setText("اشتراکی");
                break;
            case "-3":
                holder.price.setVisibility(View.INVISIBLE);
                break;
            case "-2": //ثبت نام شده
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText("ثبت نام شده");
                break;
            case "-1":
                holder.price.setVisibility(View.INVISIBLE);
                break;
            case "0": //رایگان
                holder.price.setText("رایگان");
                break;
            default:
                holder.price.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }


        // The teacher text is set exactly as getTeachers_list returns it.
        holder.parentTitle.setText(listinfo.get(position).getTeachers_list());


        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent intent;
                // The preference is read on each tap, not at bind time, so a change takes effect
                // on the next tap without rebinding the list.
                if (sharedPreference.get_Percent_Active()) {
                    intent = new Intent(continst, Act_Training_Single_Percent.class);
                } else {
                    intent = new Intent(continst, Act_Training_Single.class);
                }
                // Both target screens receive the uuid under the same key, product_uuid.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(view);
    }

    public Adapter_My_Train(Context context, boolean fromSearch) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }



    @Override
    public int getItemCount() {
        // listinfo is set only by setData, so a layout pass before setData throws a
        // NullPointerException here.
        return listinfo.size();
    }

    /**
     * Keeps the caller's list reference without notifying the RecyclerView, so the caller must
     * trigger the refresh.
     */
    public void setData(List<Obj_Data> listdata) {
        this.listinfo = listdata;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView parentTitle;
        public TextView price;
        public CardView card;
        public LinearLayout present;
        public TextView presentText;
        public ProgressBar progressBar;
        public View middle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            image = itemView.findViewById(R.id.iv_item_trains_AllTrains);
            title = itemView.findViewById(R.id.tv_title_item_trains_allTrains);
            parentTitle = itemView.findViewById(R.id.tv_parentTitle_item_trains_allTrains);
            price = itemView.findViewById(R.id.tv_price_item_trains_allTrains);
            TextView discountPrice = itemView.findViewById(R.id.tv_discountPrice_item_trains_allTrains);
            card = itemView.findViewById(R.id.cl_item);
            present = itemView.findViewById(R.id.ll_present);
            presentText = itemView.findViewById(R.id.tv_present);
            progressBar = itemView.findViewById(R.id.progressbar);
            middle = itemView.findViewById(R.id.viewMiddle);

        }
    }
}
