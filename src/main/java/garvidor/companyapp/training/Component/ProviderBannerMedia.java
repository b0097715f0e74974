/*
 * Shows one slider banner as either a rounded image or a muted, looping video, chosen by the
 * slider file's type when the object is built. The constructor stores the views and slider, then
 * init shows the matching view and runs the image or video setup. Image clicks hand the slider's
 * action data to the Global context, while video setup builds an ExoPlayer, wires the fullscreen
 * and mute buttons inside the PlayerView and leaves playback paused. The host screen must forward
 * onPause, onResume and onDestroy so the player starts, stops and is released with it.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.R;

public class ProviderBannerMedia {

    private Context context;
    private ImageView imageView;
    private PlayerView playerView;
    private View cvPlayer;
    private Obj_Slider obj_slider;
    /**
     * Stays null for image banners and for unknown file types, because only initiVideo assigns it.
     */
    private SimpleExoPlayer player;
    private ClsSharedPreference sharedPreference;
    private RequestOptions requestOptions = new RequestOptions();
    /**
     * Starts true to match the zero volume set in initiVideo; only the mute and unmute methods
     * change it.
     */
    private boolean isMuted = true;

    public ProviderBannerMedia(Context context, ImageView imageView, PlayerView player_view, View cv, Obj_Slider obj_slider) {
        this.context = context;
        this.sharedPreference = new ClsSharedPreference(context);
        this.imageView = imageView;
        this.playerView = player_view;
        this.cvPlayer = cv;
        this.obj_slider = obj_slider;
        // Gives every image loaded through these options corners rounded by a 20-pixel radius.
        requestOptions.transform(new RoundedCorners(20));
        init();
    }

    private void init() {
        // Type 1 shows the player container, type 0 shows the image, and any other value hides
        // both and builds no player.
        if (obj_slider.getFile().getType() == 1) {
            imageView.setVisibility(View.GONE);
            cvPlayer.setVisibility(View.VISIBLE);
            initiVideo();
        } else if (obj_slider.getFile().getType() == 0) {
            imageView.setVisibility(View.VISIBLE);
            cvPlayer.setVisibility(View.GONE);
            initiImage();
        } else {
            imageView.setVisibility(View.GONE);
            cvPlayer.setVisibility(View.GONE);
        }
    }

    private void initiImage() {
        // The image URL is the stored base file URL and the cover name joined as plain strings,
        // with no separator added.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + obj_slider.getCover())
                .apply(requestOptions)
                .placeholder(R.drawable.ic_placholder_large)
                .into(imageView);

        // Only image banners get this click handler; video banners act through the player's
        // buttons.
        imageView.setOnClickListener(view -> handleImageClick(view));
    }

    private void handleImageClick(View view) {
        ((Global) context).IntentMain(context,
                obj_slider.getFile().getType(),
                obj_slider.getAction_type(),
                obj_slider.getTarget(),
                obj_slider.getAction_uuid(),
                obj_slider.getFile().getPath());
    }

    /**
     * The static helpers below only forward to the private instance methods, so code outside the
     * class can reach them.
     */
    public static void handleImageClick(ProviderBannerMedia target, View view) {
        target.handleImageClick(view);
    }

    public static void unmuteVideo(ProviderBannerMedia target, ImageView exoMute, ImageView exoUnmute, View controller) {
        target.unmuteVideo(exoMute, exoUnmute, controller);
    }

    public static void muteVideo(ProviderBannerMedia target, ImageView exoMute, ImageView exoUnmute, View controller) {
        target.muteVideo(exoMute, exoUnmute, controller);
    }

    private void unmuteVideo(ImageView exoMute, ImageView exoUnmute, View controller) {
        player.setVolume(1f);
        isMuted = false;
        exoMute.setVisibility(View.GONE);
        exoUnmute.setVisibility(View.VISIBLE);
    }

    /**
     * Hides its first button and shows the second; the unmute button's listener passes the two
     * buttons in swapped order, so the mute icon comes back.
     */
    private void muteVideo(ImageView exoMute, ImageView exoUnmute, View controller) {
        player.setVolume(0);
        isMuted = true;
        exoMute.setVisibility(View.GONE);
        exoUnmute.setVisibility(View.VISIBLE);
    }

    // Vedio
    private void initiVideo() {

        // Releases any player from an earlier call before building a new one.
        if (player != null) {
            player.release();
            player = null;
        }

        player = new SimpleExoPlayer.Builder(context).build();
        playerView.setPlayer(player);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getResources().getString(R.string.app_name)),
                        bandwidthMeter));

        Handler mainHandler = new Handler();
        // Playback uses the URL returned by the proxy for the base file URL plus the file path.
        String proxyUrl = Global.getProxy(context).getProxyUrl(sharedPreference.get_file_url() + obj_slider.getFile().getPath());
        MediaSource vedioSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(Uri.parse(proxyUrl));

        // The first player is released here and replaced by one built with the adaptive track
        // selector, so the view is attached again afterwards.
        player.release();
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();
        player.prepare(vedioSource);
        // Playback stays paused until onResume sets play-when-ready to true.
        player.setPlayWhenReady(false);
        // Repeat-all loops the single video without end.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.setPlayer(player);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int i) {
                Player.EventListener.super.onTimelineChanged(timeline, i);
            }
        });
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        player.setVolume(0);

        // Looks the button up inside the player's layout, so that layout must contain it or the
        // next line throws.
        View btnFullScreen = playerView.findViewById(R.id.exo_fullscreen_icon);
        btnFullScreen.setVisibility(View.VISIBLE);
        btnFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                // Fullscreen gets the direct file URL, not the proxied one used for the banner.
                intent.putExtra("file_name", sharedPreference.get_file_url() + obj_slider.getFile().getPath());
                intent.putExtra("type", "online");
                context.startActivity(intent);
            }
        });

        ImageView exoMute = playerView.findViewById(R.id.exo_mute);
        ImageView exoUnmute = playerView.findViewById(R.id.exo_unmute);

        // The icon follows isMuted, while the volume above is set to zero either way.
        if (isMuted) {
            exoMute.setVisibility(View.VISIBLE);
            exoUnmute.setVisibility(View.GONE);
        } else {
            exoMute.setVisibility(View.GONE);
            exoUnmute.setVisibility(View.VISIBLE);
        }

        // Each button hides itself and shows the other one
        exoMute.setOnClickListener(view -> unmuteVideo(exoMute, exoUnmute, view));
        exoUnmute.setOnClickListener(view -> muteVideo(exoUnmute, exoMute, view));

    }

    public void onPause() {
        // For image banners player is null, so this call throws a NullPointerException that is
        // caught and printed.
        try {
            player.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        try {
            // Resuming starts playback at whatever volume was last set, which is zero unless the
            // user unmuted.
            player.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the video banner's player when its screen is destroyed; the same null case as
     * onPause applies.
     */
    public void onDestroy() {
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
