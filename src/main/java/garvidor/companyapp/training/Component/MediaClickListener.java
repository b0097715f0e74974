/*
 * Routes a view click to one of three static handlers chosen by the integer kind fixed at
 * construction: 0 calls ProviderBannerMedia.unmuteVideo, 1 calls ProviderBannerMedia.muteVideo,
 * and any other value calls ImageSlideAdapter.handleVideoClick. The untyped fields are cast at
 * click time, so each kind must be paired with arguments of matching types or onClick throws
 * ClassCastException.
 */
package garvidor.companyapp.training.Component;

import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import garvidor.companyapp.training.Slider.ImageSlideAdapter;

public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public final Object primary;
    public final Object secondary;

    /**
     * The parameter order differs from the field order: kind comes third.
     */
    public MediaClickListener(Object target, Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                ProviderBannerMedia.unmuteVideo((ProviderBannerMedia) target, (ImageView) primary, (ImageView) secondary, it);
                break;
            case 1:
                ProviderBannerMedia.muteVideo((ProviderBannerMedia) target, (ImageView) primary, (ImageView) secondary, it);
                break;
            // Every kind other than 0 and 1 lands here, so secondary must then be a String and
            // primary a SimpleExoPlayer.
            default:
                ImageSlideAdapter.handleVideoClick((ImageSlideAdapter) target, (SimpleExoPlayer) primary, (String) secondary, it);
                break;
        }
    }
}
