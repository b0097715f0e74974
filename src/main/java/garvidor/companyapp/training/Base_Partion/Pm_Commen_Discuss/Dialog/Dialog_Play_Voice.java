/*
 * Plays one voice clip with a waveform progress bar, looping it until the screen closes. onCreate
 * fills title, description and image from intent extras, hides unused controls and calls
 * img_playstop; its first run creates the MediaPlayer and starts Asynccreate. That task prepares
 * the player off the UI thread from a local file or a proxied stream, then releases a failed
 * player or starts playback; later taps toggle pause and play. While playing, updateSeekBarTime
 * reposts itself every 100 ms to refresh progress and times, and close and onDestroy cancel the
 * task, release the player and drop that callback.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_Play_Voice extends AppCompatActivity {
    private Context contInst;
    public ImageView fileImage, speedIcon, playStopIcon;
    public TextView nameText, firstTimeText, finalTimeText, speedText, courseNameText;
    public AudioWaveView waveView;
    public View backView, favListView, previewView, nextView, sleepView, driveView;
    public AVLoadingIndicatorView loadingIndicator;
    public String voiceType;
    private ClsSharedPreference sharedPreference;
    /**
     * Milliseconds; seeded in onPostExecute and refreshed by updateSeekBarTime on each tick, both
     * zero when the player is null.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Created on the thread that constructs the activity, so updateSeekBarTime runs on the UI
     * thread and may touch views.
     */
    private Handler durationHandler = new Handler();
    /**
     * Built lazily by getProxy inside the background load and shut down in onDestroy.
     */
    private HttpProxyCacheServer proxy;
    public MediaPlayer mPlayer;
    /**
     * Written on the AsyncTask worker thread after prepare() succeeds and read in onPostExecute on
     * the UI thread.
     */
    private volatile boolean playerPrepared;

    public Asynccreate loadTask;
    public final int permissionRequestCode = 1;
    /**
     * Replaced with an empty array in img_playstop when Global.checkNotNeedPermissionStorage() is
     * true; an empty array makes hasPermissions return true.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK
    };

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_file_pro);
        _bindViews();
        contInst = this;
        sharedPreference = new ClsSharedPreference(Dialog_Play_Voice.this);

        // Hidden controls: _bindViews attaches no listener to any of them.
        backView.setVisibility(View.GONE);
        favListView.setVisibility(View.GONE);
        sleepView.setVisibility(View.GONE);
        driveView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);
        previewView.setVisibility(View.GONE);

        // Read by initPlayFile: "chat" plays a local file, anything else, null included, streams
        // through the proxy.
        voiceType = getIntent().getStringExtra("type_voice");

        String title = getIntent().getStringExtra("title");
        String des = getIntent().getStringExtra("des");
        String image = getIntent().getStringExtra("image");


        if (title != null)
            nameText.setText(title);

        if (des != null)
            courseNameText.setText(des);

        if (image != null) {
            // Sizes come from Global.getSizeScreen: with 1080, width is 1080 / 1.5 * 1.4 = 1008
            // and height 1080 / 2 * 1.4 = 756, truncated to int.
            ViewGroup.LayoutParams paramsi = fileImage.getLayoutParams();
            paramsi.width = (int) (Global.getSizeScreen(contInst) / 1.5 * 1.4);
            paramsi.height = (int) ((Global.getSizeScreen(contInst) / 2) * 1.4);
            fileImage.setLayoutParams(paramsi);

            // The image extra is appended to get_file_url() to form the request URL; corners get a
            // 30 px radius and both source and transformed bitmaps are disk-cached.
            Glide.with(contInst).load(sharedPreference.get_file_url() + image)
                    .placeholder(R.drawable.ic_placholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(fileImage);
        }

        // A fixed byte array gives the wave its drawn shape; only the progress drawn over it
        // follows the audio.
        waveView.setScaledData( new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67});

        img_playstop();
    }

    @Override
    public void onDestroy() {
        // If the load is still running, cancel(true) keeps onPostExecute from starting the player;
        // the release below then frees it.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // Stops and releases the player, drops the pending seek-bar update and shuts the proxy down.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
        }
        if (proxy != null) {
            proxy.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Both the back arrow and the close label call close; the play button's lambda ignores its
     * view and calls img_playstop.
     */
    private void _bindViews() {
        waveView = findViewById(R.id.wave);
        finalTimeText = findViewById(R.id.tvPlayeFile_finalTime);
        firstTimeText = findViewById(R.id.tvPlayeFile_firstTime);
        playStopIcon = findViewById(R.id.img_playstop);
        backView = findViewById(R.id.ivback);
        loadingIndicator = findViewById(R.id.AVLoading);
        favListView = findViewById(R.id.rl_fav_list);
        previewView = findViewById(R.id.ivPlayeFile_preview);
        nextView = findViewById(R.id.ivPlayeFile_next);
        sleepView = findViewById(R.id.rlSleep);
        driveView = findViewById(R.id.rlDrive);
        speedText = findViewById(R.id.tv_spd);
        speedIcon = findViewById(R.id.iv_speed);
        fileImage = findViewById(R.id.iv_file);
        nameText = findViewById(R.id.tv_name);
        courseNameText = findViewById(R.id.tv_coursename);
        findViewById(R.id.ivPlayeFile_back).setOnClickListener(this::close);
        findViewById(R.id.tvPlayeFile_close).setOnClickListener(this::close);
        findViewById(R.id.ivPlayeFile_forward).setOnClickListener(this::ivPlayeFile_forward);
        findViewById(R.id.ivPlayeFile_backward).setOnClickListener(this::ivPlayeFile_backward);
        findViewById(R.id.iv_speed).setOnClickListener(this::iv_speed);
        findViewById(R.id.img_playstop).setOnClickListener(view -> img_playstop());
    }

    /**
     * Steps speed 1.0, 1.2, 1.4, 1.8, 2.0, comparing exactly against the same float literals it
     * sets; at 2.0 or any unlisted speed it falls back to 1.0. Does nothing before the player
     * exists.
     */
    public void iv_speed(View view) {
        if (mPlayer != null) {
            speedText.setVisibility(View.GONE);
            float param = mPlayer.getPlaybackParams().getSpeed();
            if (param == 1f) {
                speedText.setVisibility(View.VISIBLE);
                speedText.setText("1.2X");
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(1.2f));
            } else if (param == 1.2f) {
                speedText.setVisibility(View.VISIBLE);
                speedText.setText("1.4X");
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(1.4f));
            } else if (param == 1.4f) {
                speedText.setVisibility(View.VISIBLE);
                speedText.setText("1.8X");
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(1.8f));
            } else if (param == 1.8f) {
                speedText.setVisibility(View.VISIBLE);
                speedText.setText("2.0X");
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(2.0f));
            } else {
                speedText.setVisibility(View.GONE);
                speedText.setText("1X");
                mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(1.0f));
            }
            // The icon is chosen from the speed read back after the change: full for any speed
            // other than 1x, gray at 1x.
            if (mPlayer.getPlaybackParams().getSpeed() != 1.0f)
                speedIcon.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_full));
            else
                speedIcon.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_speed_gray));
        }
    }

    /**
     * Refreshes the wave progress and both time labels, then reposts itself after 100 ms; it stops
     * when removeCallbacks is called, as on pause, close and onDestroy.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {

            //get current position
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            //set seekbar progress
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());
            //set elapsed time
            long second = (TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)));
            // Minutes are whole minutes and seconds the remainder, unpadded: 125,000 ms shows "2 :
            // 5".
            long minutes = (TimeUnit.MILLISECONDS.toMinutes(timeElapsed));
            firstTimeText.setText(String.format("%d : %d", minutes, second));

            //total duration
            long second2 = (TimeUnit.MILLISECONDS.toSeconds(finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime)));
            long minutes2 = (TimeUnit.MILLISECONDS.toMinutes(finalTime));
            finalTimeText.setText(String.format("%d : %d", minutes2, second2));

            //repeat yourself that again in 100 miliseconds
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Releases the player here, so onDestroy finds mPlayer null; the proxy is left for onDestroy
     * to shut down after finish().
     */
    public void close(View view) {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    /**
     * Jumps 10,000 ms ahead, clamped to the duration: at 175,000 of 180,000 ms the target 185,000
     * becomes 180,000.
     */
    public void ivPlayeFile_forward(View view) {
        if (mPlayer != null) {
            int newPos = mPlayer.getCurrentPosition() + 10000;
            if (newPos <= mPlayer.getDuration())
                mPlayer.seekTo(newPos);
            else
                mPlayer.seekTo(mPlayer.getDuration());
        }
    }

    public void ivPlayeFile_backward(View view) {
        if (mPlayer != null) {
            int beck = mPlayer.getCurrentPosition() - 10000;
            if (beck <= mPlayer.getDuration())
                mPlayer.seekTo(beck);
            else
                mPlayer.seekTo(mPlayer.getDuration());
        }
    }

    /**
     * Returns false at the first permission not granted; a null context, a null array or an empty
     * one yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Without the permissions it only requests them and nothing plays on this call. With them, the
     * first call creates the player and starts the background load; once a player exists, calls
     * toggle playback.
     */
    public void img_playstop() {
        if (Global.checkNotNeedPermissionStorage())
            permissions = new String[]{};
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        } else {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                loadingIndicator.setVisibility(View.VISIBLE);
                playStopIcon.setVisibility(View.INVISIBLE);
                // block further taps until the player has been prepared
                playStopIcon.setClickable(false);
                loadTask = new Asynccreate();
                loadTask.execute();
            } else {
                startPlayStopFile();
            }
        }
    }

    /**
     * Needs a prepared, non-null mPlayer. Pausing removes the ticker; starting posts it with no
     * delay so the labels update at once.
     */
    private void startPlayStopFile() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            ChangeiconPlayPause(false);
        } else {
            mPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ChangeiconPlayPause(true);
        }
    }

    private void ChangeiconPlayPause(boolean isPlaying) {
        if (isPlaying)
            playStopIcon.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_pause_pro));
        else
            playStopIcon.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_play_pro));
    }

    /**
     * Prepares the player off the UI thread, since prepare() blocks while the file or stream is
     * opened; onPostExecute then runs on the UI thread.
     */
    public class Asynccreate extends AsyncTask<Void, Integer, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            initPlayFile();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The button is re-enabled on success and failure alike, so a failed load can be
            // retried.
            playStopIcon.setClickable(true);
            loadingIndicator.setVisibility(View.GONE);
            playStopIcon.setVisibility(View.VISIBLE);
            // On failure the player is released and mPlayer cleared, so the next tap makes
            // img_playstop create a new one and reload.
            if (!playerPrepared) {
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // Play the audio in a loop
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.seekTo(0);
                    mp.start();
                }
            });
            // Seeds the times before the first tick; the player is not playing yet, so
            // startPlayStopFile takes its start branch.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }


    /**
     * Runs on the background thread. If it returns early or setDataSource is skipped, the player
     * is left unprepared and onPostExecute releases it instead of starting it.
     */
    private void initPlayFile() {
        // Works on its own reference, since close() may clear mPlayer while this runs.
        MediaPlayer player = mPlayer;
        if (player == null)
            return;
        try {
            String proxyUrl;
            // "chat" voices play from a file found by link name (in the folder of the "type_file"
            // extra, the channel folder when none is given); every other type streams
            // getLinkVoiceComment through the caching proxy.
            if (voiceType != null && voiceType.equals("chat")) {
                if (sharedPreference.getLinkName() == null) {
                    // called from a background thread, so the toast is posted to the UI thread
                    runOnUiThread(() -> Toast.makeText(Dialog_Play_Voice.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show());
                    return;
                }
                File file13 = Global.getProviderFindFile().getFileByType(sharedPreference.getLinkName(), getIntent().getIntExtra("type_file", -1));
                // If the file is missing, setDataSource is skipped and prepare() below throws
                // IllegalStateException, caught at the end.
                if (file13 != null && file13.exists()) {
                    player.setDataSource(file13.getPath());
                }
            } else {
                // Stored in the field so onDestroy can shut it down; a second load reuses it.
                proxy = getProxy(Dialog_Play_Voice.this);
                // The proxy returns a local URL that streams the remote file while caching it on
                // disk.
                proxyUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                player.setDataSource(proxyUrl);
            }
            player.prepare();
            // Set only when prepare() returned without throwing; onPostExecute reads it to choose
            // release or start.
            playerPrepared = true;
            // A partial wake lock keeps the CPU running while audio plays with the screen off; it
            // needs the WAKE_LOCK permission listed above.
            player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            //////////////////////seek bar change
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onStartTracking(float v) {

                }

                @Override
                public void onStopTracking(float v) {

                }

                @Override
                public void onProgressChanged(float v, boolean b) {
                    if (b) {
                        double tempSeek = v;
                        // Converts percent to milliseconds: 25 on a 180,000 ms clip seeks to
                        // 45,000.
                        int seekValue = (int) (tempSeek * mPlayer.getDuration() / 100);
                        mPlayer.seekTo(seekValue);
                    }

                }
            });
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * One proxy per activity: created on first call, then returned as is.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        return (proxy == null) ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // Cache cap of 1024 * 1024 * 1024 = 1,073,741,824 bytes, which fits in an int.
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(1024 * 1024 * 1024).build();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
