/*
 * ViewPager adapter for slide images that inflates the layout given at construction, so subclasses
 * can swap it. In "offline" mode each page shows only the large placeholder and ignores taps.
 * Otherwise the cover loads from the stored base URL, and a tap goes through a listener holding
 * this adapter to dispatchItemClick, which passes the slide's fields to Global.IntentMain.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.AdapterClickDispatcher;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Top slider pages. A tap opens what the slide points to; "offline" pages are placeholders.
 */
public class AdapterPager_Slider extends PagerAdapter {
    private final Context continst;
    /**
     * Compared with "offline" on every page build; any other value, null included, loads the real
     * covers.
     */
    private final String listType;
    private final ClsSharedPreference sharedPreference;
    private final int layout;
    private List<Obj_Slider> listinfo;

    public AdapterPager_Slider(Context continst, String listType) {
        this(continst, listType, R.layout.item_pager_slider);
    }

    /**
     * Lets AdapterPager_Offers supply its own layout, while the public constructor passes
     * item_pager_slider.
     */
    protected AdapterPager_Slider(Context continst, String listType, int layout) {
        this.continst = continst;
        this.listType = listType;
        this.layout = layout;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Reads the type and path from item.getFile(), so a slide must carry a file; the action type,
     * target and action uuid come from the slide itself.
     */
    public static void dispatchItemClick(AdapterPager_Slider adapter, int position, View view) {
        Obj_Slider item = adapter.listinfo.get(position);
        ((Global) adapter.continst.getApplicationContext()).IntentMain(adapter.continst, item.getFile().getType(),
                item.getAction_type(), item.getTarget(), item.getAction_uuid(), item.getFile().getPath());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(continst).inflate(layout, container, false);
        ImageView imageView = view.findViewById(R.id.iv_image);
        // Offline pages never read listinfo, yet getCount still depends on it, so a list must be
        // set before any pages appear.
        if ("offline".equals(listType)) {
            Glide.with(continst).load(R.drawable.ic_placholder_large).into(imageView);
        } else {
            // DiskCacheStrategy.ALL keeps both the downloaded image and the resized image on disk,
            // so revisiting a page avoids the network.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getCover())
                    .placeholder(R.drawable.ic_placholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
            // Only online pages get the tap listener.
            imageView.setOnClickListener(new AdapterClickDispatcher(position, 11, this));
        }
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
     * Does not notify the pager, so call notifyDataSetChanged afterwards.
     */
    public void setData(List<Obj_Slider> listinfo) {
        this.listinfo = listinfo;
    }
}
