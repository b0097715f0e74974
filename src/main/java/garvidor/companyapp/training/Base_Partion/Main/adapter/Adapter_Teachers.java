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

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Horizontal list of teachers on the home screen; "offline" rows are placeholders.
 */
public class Adapter_Teachers extends RecyclerView.Adapter<Adapter_Teachers.ViewHolder> {
    private final Context continst;
    private final String listType;
    private final ClsSharedPreference sharedPreference;
    private List<Obj_Teacher> listinfo;

    public Adapter_Teachers(Context continst, String listType) {
        this.continst = continst;
        this.listType = listType;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(continst).inflate(R.layout.item_teacher_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Teacher item = listinfo.get(position);
        if ("offline".equals(listType)) {
            holder.titleText.setText("");
            Glide.with(continst).load(R.drawable.ic_placholder).into(holder.imageView);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.titleText.setText(item.getFullName());
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + item.getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.imageView);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Teachers_Single.class);
            intent.putExtra("m_uuid", item.getUuid());
            continst.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }
}
