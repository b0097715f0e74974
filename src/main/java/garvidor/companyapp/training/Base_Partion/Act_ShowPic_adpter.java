/*
 * Full-screen image pager. onCreate reads the image addresses from the intent, backs a ViewPager
 * with an adapter that builds one ImageView per page and loads it with Glide, and keeps the
 * counter in step through a page-change listener.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import garvidor.companyapp.training.R;

/**
 * Full-screen images from "img_url", opened at index "img_position" (single pictures are sent with 1, which clamps to the only one).
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
    private ViewPager viewPager;
    private TextView countText;
    private ArrayList<String> images;

    /**
     * Finishes the given activity; the view argument plays no part.
     */
    public static void handleClick(Act_ShowPic_adpter activity, View view) {
        activity.finish();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_pic);
        viewPager = findViewById(R.id.vp_images);
        countText = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(new ClickRouter(0, this));

        images = getIntent().getStringArrayListExtra("img_url");
        // A missing extra becomes an empty list so getCount and showCount never see null.
        if (images == null) images = new ArrayList<>();
        viewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(Act_ShowPic_adpter.this);
                Glide.with(Act_ShowPic_adpter.this).load(images.get(position)).placeholder(R.drawable.ic_placholder_large).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view lets the pager drop pages that leave its window instead of
                // keeping every image in memory.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so identity comparison
                // is enough.
                return view == object;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // Clamps the requested index into the list. Example: 5 images with img_position 7 gives
        // min(4, 7) = 4, so the fifth image opens and the counter reads "5 / 5"; a negative index
        // gives 0.
        int start = Math.max(0, Math.min(images.size() - 1, getIntent().getIntExtra("img_position", 0)));
        viewPager.setCurrentItem(start);
        // At start 0 the page does not change, so no onPageSelected arrives and the counter is set
        // here.
        showCount(start);
    }

    private void showCount(int position) {
        countText.setText((position + 1) + " / " + images.size());
    }
}
