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

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of trainings. "offline" rows are placeholders: they show the placeholder image
 * and do not open anything. With percent active a training opens its percent screen.
 */
public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {
    private final Context continst;
    private final String listType;
    private final boolean percentActive;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Data> listinfo;

    public Adapter_All_Train(Context continst, String listType, boolean percentActive) {
        this.continst = continst;
        this.listType = listType;
        this.percentActive = percentActive;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_train_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Data item = listinfo.get(position);
        if ("offline".equals(listType)) {
            holder.titleText.setText("");
            holder.teacherText.setText("");
            holder.priceText.setText("");
            Glide.with(continst).load(R.drawable.ic_placholder_large).into(holder.imageView);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.titleText.setText(item.getTitle());
        holder.teacherText.setText(item.getTeachers_list());
        holder.priceText.setText(priceLabel(item.getPrice()));
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);
        holder.itemView.setOnClickListener(v -> openItem(item));
    }

    private String priceLabel(String price) {
        if (price == null) return "";
        if (price.equals("0")) return continst.getString(R.string.free);
        return price + " " + continst.getString(R.string.toman);
    }

    private void openItem(Obj_Data item) {
        Intent intent = new Intent(continst, percentActive ? Act_Training_Single_Percent.class : Act_Training_Single.class);
        intent.putExtra("product_uuid", item.getUuid());
        continst.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText, teacherText, priceText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
            teacherText = itemView.findViewById(R.id.tv_teacher);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }
}
