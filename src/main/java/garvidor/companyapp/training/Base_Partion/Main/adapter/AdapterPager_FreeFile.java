/*
 * ViewPager adapter that builds one page per free file from item_free_file, showing its title and
 * image. The list is set with setData and read on every page build and every click. Each page gets
 * two listeners that hold this adapter, and the static methods here open either a page's training
 * or the full free file list.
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
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Base_Partion.ClickRouter;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

/**
 * Free files as pages; a page opens its training and its "more" label the free file list.
 */
public class AdapterPager_FreeFile extends PagerAdapter {
    private final Context continst;
    private final ClsSharedPreference sharedPreference;
    /**
     * Null until setData is called; getCount then reports 0, so no page is built.
     */
    private List<Obj_File_Free> listinfo;

    public AdapterPager_FreeFile(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Opens Act_Training_Single for the file's parent training, passing the parent uuid, not the
     * file's own uuid, as product_uuid.
     */
    public static void dispatchItemClick(AdapterPager_FreeFile adapter, int position, View view) {
        Intent intent = new Intent(adapter.continst, Act_Training_Single.class);
        intent.putExtra("product_uuid", adapter.listinfo.get(position).getParent_uuid());
        adapter.continst.startActivity(intent);
    }

    /**
     * The view argument is unused, so the same free file list opens whichever page's label was
     * tapped.
     */
    public static void handleClick(AdapterPager_FreeFile adapter, View view) {
        adapter.continst.startActivity(new Intent(adapter.continst, Act_FreeFileList.class));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the addView call below attaches the page itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_free_file, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(listinfo.get(position).getTitle());
        // The URL joins the stored base URL and the image path with no separator, so base "B/" and
        // path "a.jpg" give "B/a.jpg"; one of the two must carry the slash.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .into((ImageView) view.findViewById(R.id.iv_image));
        view.setOnClickListener(new AdapterClickDispatcher(position, 10, this));
        view.findViewById(R.id.tv_more).setOnClickListener(new ClickRouter(16, this));
        // The returned view is the page's key, which isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Does not notify the pager, so the caller must call notifyDataSetChanged; ViewPager throws if
     * the count changes without it.
     */
    public void setData(List<Obj_File_Free> listinfo) {
        this.listinfo = listinfo;
    }
}
