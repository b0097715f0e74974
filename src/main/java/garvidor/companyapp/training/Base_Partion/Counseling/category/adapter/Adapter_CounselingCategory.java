/*
 * Binds a list of counseling categories into RecyclerView rows. Each row shows a title and an icon
 * that Glide loads from the stored file base URL joined with the category's icon path. The list
 * comes in through setData and is read by getItemCount and onBindViewHolder, so setData must be
 * called before the adapter is attached. Tapping a row's card opens Act_CounselingList with the
 * category id in the "specialty_id" extra, which that screen reads to scope its list request.
 */
package garvidor.companyapp.training.Base_Partion.Counseling.category.adapter;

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

import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.model.Obj_CounselingCategory;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Adapter_CounselingCategory extends RecyclerView.Adapter<Adapter_CounselingCategory.ViewHolder> {
    private List<Obj_CounselingCategory> listinfo;
    private Context continst;
    /**
     * Supplies the stored file base URL used to build icon addresses; it is created once in the
     * constructor and reused on every bind.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_CounselingCategory(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Static entry point that lets code holding only the adapter and a position trigger the same
     * navigation as a tap on that row.
     */
    public static void dispatchItemClick(Adapter_CounselingCategory adapter, int position, View v) {
        adapter.onItemClick(position, v);
    }

    private void onItemClick(int position, View v) {
        Intent intent = new Intent(continst, Act_CounselingList.class);
        // The id is turned into a string because Act_CounselingList reads this extra with
        // getStringExtra and sends it on as text.
        intent.putExtra("specialty_id", listinfo.get(position).getId().toString());

        continst.startActivity(intent);
    }



    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_counseling_category, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.nameView.setText(listinfo.get(position).getTitle());
        // The icon address is plain string concatenation, so the stored base URL must end where
        // the icon path begins. The placeholder shows while loading, and dontAnimate drops the
        // default transition.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.imageView);
        holder.cardView.setOnClickListener(view -> onItemClick(position, view));

    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public List<Obj_CounselingCategory> getData() {
        return listinfo;
    }

    public void setData(List<Obj_CounselingCategory> listinfo) {
        this.listinfo = listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;
        public View cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _bindViews(itemView);
        }

        private void _bindViews(View itemView) {
            imageView = itemView.findViewById(R.id.ivImage);
            nameView = itemView.findViewById(R.id.tvName);
            cardView = itemView.findViewById(R.id.cvItem);
        }
    }
}
