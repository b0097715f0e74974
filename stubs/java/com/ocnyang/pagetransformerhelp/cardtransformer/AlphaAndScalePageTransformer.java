package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the PageTransformerHelp library's AlphaAndScalePageTransformer (not served by any
 * registry): pages beside the current one are shown smaller and faded.
 */
public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_MAX = 0.8f;
    private static final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - SCALE_MAX) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - ALPHA_MAX) * offset);
    }
}
