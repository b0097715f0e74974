/*
 * Auto-advances a ViewPager2 that it wires to its own SliderAdapter, one page every 6000 ms on the
 * main looper, wrapping from the last page to the first. start posts the first step, each step
 * reposts itself, and stop removes any pending step.
 */
package garvidor.companyapp.training.Component;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;

public class SliderManager {

    private final Handler handler;
    private final ViewPager2 viewPager;
    private final SliderAdapter adapter;
    private final int delayMillis  = 6000;

    private final Runnable sliderRunnable  = new Runnable() {
        @Override
        public void run() {
            // With no items the runnable does not repost, so the cycle ends until start is called
            // again. With 3 items on page 2, (2 + 1) % 3 gives page 0.
            if (viewPager.getAdapter().getItemCount() > 0) {
                int nextItem = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getItemCount();
                viewPager.setCurrentItem(nextItem, true);
                handler.postDelayed(this, delayMillis);
            }
        }
    };

    public SliderManager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.handler   = new Handler(Looper.getMainLooper());

        // Starts empty; slides arrive later through updateImageList.
        adapter = new SliderAdapter(new ArrayList<>());
        viewPager.setAdapter(adapter);
    }

    public void start(){
        handler.postDelayed(sliderRunnable,delayMillis);
    }

    public void stop(){
        handler.removeCallbacks(sliderRunnable);
    }

    public void updateImageList(List<Obj_Slider> newImageResIds) {
        adapter.updateImageList(newImageResIds);
    }

}
