/*
 * Shows a list of Obj_Data courses as rows with a rounded image, a title, a file count, a price
 * label, an optional progress panel, and connector views that link neighbouring rows. setData
 * hands over the list and a continuous flag, which decides whether connectors appear. Each bind
 * reads the shared Splash.CONFIGS list, the item's price code and its percent to decide which
 * views the row shows. A tap opens Act_Course_Single_New for that item's uuid.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {

    private List<Obj_Data> listinfo;
    private Context continst;
    private Number_Formater_Aln number_formater_aln;
    private ClsSharedPreference sharedPreference;
    /**
     * Set by setData: 0 hides every connector, and any other value lets rows draw connectors
     * between neighbours.
     */
    private int continuous;
    private String price;
    private List<Obj_Configs> configs;

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's uuid reaches the course screen under the key product_uuid.
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        setSize(holder);
        // The progress panel is shown only when the config entry at index 11 has type 12 and
        // status 1. A null CONFIGS list, or one with fewer than 12 entries, throws inside the try;
        // the exception is printed, and both views keep the visibility the holder last had.
        try {
            configs = Splash.CONFIGS;
            if (configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                holder.present.setVisibility(View.VISIBLE);
                holder.middle.setVisibility(View.VISIBLE);
            } else {
                holder.present.setVisibility(View.GONE);
                holder.middle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Images load from the stored file URL prefix plus the item's image path, with corners
        // rounded by 20 pixels through a RoundedCorners transform.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .dontAnimate()
                .into(holder.image);

        holder.title.setText(listinfo.get(position).getTitle());
        // getPrice returns a String code, and a switch on a null String throws a
        // NullPointerException, so every item must carry a price.
        price = listinfo.get(position).getPrice();

        // Codes -4 to 0 are handled one by one; any other string is treated as an amount,
        // formatted with GetMoneyFormat, converted by replaceEngToArb and followed by a unit
        // suffix, and its progress panel is hidden.
        switch (price) {
            case "-4"://اشتراکی
                holder.price.setVisibility(View.GONE);
                break;
            case "-3":
                holder.price.setVisibility(View.GONE);
                holder.present.setVisibility(View.GONE);
                holder.middle.setVisibility(View.GONE);
                break;
            case "-2": //ثبت نام شده
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText("ثبت نام شده");
                // Here configs is read outside the try block, so its size is checked before the
                // entry is read.
                if (configs != null && configs.size() > 11 && configs.get(11).getType() == 12 && configs.get(11).getStatus() == 1) {
                    holder.presentText.setText(listinfo.get(position).getPercent() + "%");
                    holder.progressBar.setProgress(listinfo.get(position).getPercent());
                }
                break;
            case "-1":

                holder.price.setVisibility(View.GONE);
                holder.presentText.setText(listinfo.get(position).getPercent()+"%");
                holder.progressBar.setProgress(listinfo.get(position).getPercent());
                break;
            case "0": //رایگان
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText("رایگان");
                holder.presentText.setText("%"+ listinfo.get(position).getPercent());
                holder.progressBar.setProgress(listinfo.get(position).getPercent());
                break;
            default:
                holder.price.setText(Number_Formater_Aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                holder.price.setVisibility(View.VISIBLE);
                holder.present.setVisibility(View.GONE);
                holder.middle.setVisibility(View.GONE);
                break;
        }
        holder.countFile.setText(listinfo.get(position).getCount_children() + " فایل");

        // A single item, or continuous equal to 0, hides both connectors. Otherwise, with three
        // items: position 0 hides the upper connector, position 1 shows both, and position 2 makes
        // the lower one INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (continuous == 0 || listinfo.size() == 1) {
            holder.attachUp.setVisibility(View.GONE);
            holder.attachDown.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.attachUp.setVisibility(View.GONE);
            } else if (position == listinfo.size()-1) {
                holder.attachDown.setVisibility(View.INVISIBLE);
            }else {
                holder.attachDown.setVisibility(View.VISIBLE);
                holder.attachUp.setVisibility(View.VISIBLE);
            }
        }
        // This runs last, so the progress panel's final visibility depends only on the percent: -1
        // hides it and any other value shows it, replacing what the config check and the price
        // switch set above.
        if (listinfo.get(position).getPercent()==-1) {
            holder.present.setVisibility(View.GONE);
            holder.middle.setVisibility(View.GONE);
        } else {
            holder.present.setVisibility(View.VISIBLE);
            holder.middle.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(view);
    }

    public Adapter_Courses(Context context) {
        this.continst = context;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the list in place, and because setData keeps the caller's reference, the caller's
     * list is emptied too. Nothing here notifies the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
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
     * Keeps the caller's list reference and the connector flag without notifying the RecyclerView.
     */
    public void setData(List<Obj_Data> listdata, int continuous) {
        this.listinfo = listdata;
        this.continuous = continuous;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public TextView countFile;
        public TextView price;
        public LinearLayout click;
        public LinearLayout attachDown, attachUp,present;
        public TextView presentText;
        public ProgressBar progressBar;
        public View middle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            image = itemView.findViewById(R.id.iv_image);
            title = itemView.findViewById(R.id.tv_title);
            countFile = itemView.findViewById(R.id.tv_count_file);
            price = itemView.findViewById(R.id.tv_price);
            click = itemView.findViewById(R.id.ll_click);
            attachDown = itemView.findViewById(R.id.ll_attach_down);
            attachUp = itemView.findViewById(R.id.ll_attach_up);
            present = itemView.findViewById(R.id.ll_present);
            presentText = itemView.findViewById(R.id.tv_present);
            progressBar = itemView.findViewById(R.id.progressbar);
            middle = itemView.findViewById(R.id.viewMiddle);
        }
    }

    /**
     * Makes the image a third of Global.getSizeScreen wide and a quarter of it high; for a value
     * of 1080 that is 360 by 270.
     */
    public void setSize(ItemViewHolder holder) {

        ViewGroup.LayoutParams params = holder.image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 3;
        holder.image.setLayoutParams(params);
    }
}
