/*
 * Creates one page per slider entry from the rounded layout, with no players. File type 1 only
 * shows the video overlay and switches the loaded image to the cover. Every page's click area
 * calls Global.IntentMain directly with the entry's routing fields, so video and picture taps take
 * the same route. Pages hold nothing but their views, so destroyItem only detaches them.
 */
package garvidor.companyapp.training.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * ViewPager pages of rounded slider pictures; a video slide shows its cover with a play mark, and
 * a tap is routed through Global.IntentMain. The type argument is not used by the rounded pages.
 */
public class ImageSlideAdapter_round extends PagerAdapter {
    private final Context context;
    /**
     * Held by reference; a null list gives zero pages, and then instantiateItem is never reached.
     */
    private final List<Obj_Slider> list_info;
    /**
     * Supplies the file base URL put in front of each relative cover or file path.
     */
    private final ClsSharedPreference sharedPreference;

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> list_info, String type) {
        this.context = context;
        this.list_info = list_info;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than throwing.
        return list_info == null ? 0 : list_info.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_slider_round, container, false);
        ImageView imageView = view.findViewById(R.id.image_display_sa);
        Obj_Slider slider = list_info.get(position);
        boolean isVideo = slider.getFile().getType() == 1;
        // rlVideoView is shown for file type 1 and hidden for any other type.
        view.findViewById(R.id.rlVideoView).setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // The image is first fitted inside the view and then given 30-pixel rounded corners, so
        // the corners are cut from the fitted bitmap. dontAnimate skips the crossfade from the
        // placeholder.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + (isVideo ? slider.getCover() : slider.getFile().getPath()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .apply(new RequestOptions().transform(new FitCenter(), new RoundedCorners(30)))
                .dontAnimate()
                .into(imageView);
        // The listener sits on rlClick rather than the image and captures this position's slider,
        // so the tap always routes that entry. The application context must be a Global.
        view.findViewById(R.id.rlClick).setOnClickListener(v -> ((Global) context.getApplicationContext()).IntentMain(
                context, slider.getFile().getType(), slider.getAction_type(), slider.getTarget(),
                slider.getAction_uuid(), slider.getFile().getPath()));
        // The page must be added here, because the pager only receives the returned object.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Nothing else holds resources, so removing the view is the whole cleanup.
        container.removeView((View) object);
    }
}
