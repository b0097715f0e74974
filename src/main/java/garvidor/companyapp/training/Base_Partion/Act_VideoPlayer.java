/*
 * Video screen around one SimpleExoPlayer. onCreate resolves the source from the intent and starts
 * the player; five static handlers take the activity as an argument and act on its player and
 * views. startPlayer always releases the previous player before building a new one, so a retry
 * after an error replaces the player rather than reusing it. onStop pauses, and onDestroy
 * releases.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Plays the video at "file_name" (type "channel": the downloaded file of that name). Buttons:
 * back, play/pause, rotate, retry after an error, and mute.
 */
public class Act_VideoPlayer extends AppCompatActivity {
    private PlayerView playerView;
    private View loadingView, retryView;
    private SimpleExoPlayer player;
    private String fileName;

    public static void handleFirstClick(Act_VideoPlayer activity, View view) {
        activity.finish();
    }

    public static void handleSecondClick(Act_VideoPlayer activity, View view) {
        // Toggling playWhenReady pauses or resumes without releasing the player built by
        // startPlayer.
        activity.player.setPlayWhenReady(!activity.player.getPlayWhenReady());
    }

    public static void handleThirdClick(Act_VideoPlayer activity, View view) {
        // Only an explicit landscape request counts as landscape, so the first press from the
        // default orientation switches to landscape and the next to portrait.
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public static void handleFourthClick(Act_VideoPlayer activity, View view) {
        activity.retryView.setVisibility(View.GONE);
        activity.startPlayer();
    }

    public static void handleFifthClick(Act_VideoPlayer activity, View view) {
        // Switches between silence and full volume 1, so a volume set anywhere in between is lost
        // on the next press.
        activity.player.setVolume(activity.player.getVolume() > 0f ? 0f : 1f);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        _bindViews();
        fileName = getIntent().getStringExtra("file_name");
        // For "channel" the extra is a name, replaced by the path of the matching downloaded file
        // from Global's provider; other types use the extra as given, parsed later as a URI.
        if ("channel".equals(getIntent().getStringExtra("type"))) fileName = Global.getProviderFindFile().getFileByType(fileName, -1).getPath();
        startPlayer();
    }

    private void _bindViews() {
        playerView = findViewById(R.id.player_view);
        loadingView = findViewById(R.id.pb_loading);
        retryView = findViewById(R.id.tv_retry);
        findViewById(R.id.iv_back).setOnClickListener(new VideoPlayerClickListener(this, 0));
        findViewById(R.id.iv_play).setOnClickListener(new VideoPlayerClickListener(this, 1));
        findViewById(R.id.iv_rotate).setOnClickListener(new VideoPlayerClickListener(this, 2));
        retryView.setOnClickListener(new VideoPlayerClickListener(this, 3));
        findViewById(R.id.iv_mute).setOnClickListener(new VideoPlayerClickListener(this, 4));
    }

    private void startPlayer() {
        releasePlayer();
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The loader follows buffering only; ready, idle and ended all hide it.
                loadingView.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // An error hides the loader and shows retry, whose click rebuilds the player.
                loadingView.setVisibility(View.GONE);
                retryView.setVisibility(View.VISIBLE);
            }
        });
        // With no file name the player is created but gets no media, so the screen stays blank
        // without showing retry.
        if (fileName != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(fileName)));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only; the player is kept, and playback does not restart by itself when the screen
        // returns.
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
