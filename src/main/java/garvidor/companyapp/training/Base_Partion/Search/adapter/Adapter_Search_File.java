/*
 * Binds file search results into RecyclerView rows showing the file title, its parent title, a
 * size line and a rounded Glide image. Tapping the whole row or the show text opens
 * Act_Course_Single_New for the file's parent uuid, so a file result leads to the screen of the
 * item that contains it. The list and a course model are handed in together through setData, which
 * must run before the RecyclerView binds or counts rows.
 */
package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {

    private Context continst;
    private List<Obj_Search> listinfo;
    private Obj_Model model_course;
    private ClsSharedPreference sharedPreference;

    public Adapter_Search_File(Context continst) {
        this.continst = continst;
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    @Override
    public Adapter_Search_File.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst)
                .inflate(R.layout.item_file_search, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Adapter_Search_File.ViewHolder holder, final int position) {
        holder.title.setText(listinfo.get(position).getTitle());
        holder.category.setText(listinfo.get(position).getParentTitle());
        // getSize must hold a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise; the parsed number is formatted by Global.getFileSize
        // and prefixed with the size label.
        holder.time.setText(" حجم:"+ Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize()))+"");

        // The image is sized to a third and a quarter of Global.getSizeScreen, for example 360 by
        // 270 for 1080, before Glide loads into it.
        ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.image.setLayoutParams(layoutParams);

        // The URL is the stored base file URL joined directly with the item's image path; all
        // Glide disk caching is enabled and no load animation is played.
        Glide.with(continst).load(
                sharedPreference.get_file_url()  + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(15)).dontAnimate()
                .into(holder.image);

        // The position is captured at bind time, and the uuid is read from the list only when the
        // row is tapped.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                // Passes the parent uuid, not the file's own, under the same product_uuid key that
                // Adapter_Search uses to open course screens.
                intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);



            }
        });

        // The show text repeats the row's action, so tapping either one opens the same parent
        // screen.
        holder.showText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Single_New.class);
                intent.putExtra("product_uuid",listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // listinfo is null until setData runs, so calling this earlier throws.
        return listinfo.size();
    }


    public List<Obj_Search> getData() {
        return listinfo;
    }



    /**
     * Stores both references as given, without copying and without triggering a redraw, so the
     * caller has to notify the adapter afterwards.
     */
    public void setData(List<Obj_Search> listinfo, Obj_Model model_course) {
        this.listinfo = listinfo;
        this.model_course  =model_course;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title, category, time,showText;
        public RelativeLayout clickLayout;

        public ViewHolder(View view) {
            super(view);
            _bindViews(view);

        }

        private void _bindViews(View view) {
            image = view.findViewById(R.id.iv_file);
            title = view.findViewById(R.id.tv_title);
            time = view.findViewById(R.id.tv_time);
            category = view.findViewById(R.id.tv_category);
            showText = view.findViewById(R.id.tv_show);
            clickLayout = view.findViewById(R.id.click_item);
        }
    }
}
