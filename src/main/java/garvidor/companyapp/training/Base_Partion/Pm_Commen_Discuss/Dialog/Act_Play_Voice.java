/*
 * Plays a single voice file in a dialog-styled activity and draws its progress on a waveform. A
 * tap on the play area goes to rl_paly, which first asks for permissions. It then either creates a
 * MediaPlayer and prepares it off the main thread with Asynccreate, or pauses or resumes the
 * player that already exists. While playback runs, updateSeekBarTime reposts itself to move the
 * waveform and the time labels. close, the completion listener and onDestroy each release the
 * player and drop that update, and the activity finishes when playback ends.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

public class Act_Play_Voice extends AppCompatActivity {
    private Context contInst;
    public TextView elapsedTimeView;
    /**
     * Holds the duration in milliseconds, read from getDuration after preparing and again on each
     * progress update.
     */
    private long finalTime = 0;
    public TextView totalTimeView;
    public AVLoadingIndicatorView loadingView;
    public RelativeLayout playLayout;
    public TextView playText;
    //----------------------------------------------------------------------------------------------- private param
    private HttpProxyCacheServer proxy;
    /**
     * Written by doInBackground on a worker thread and read by onPostExecute on the main thread,
     * so it is volatile. It becomes true only after prepare() returns.
     */
    private volatile boolean playerPrepared;

    private ClsSharedPreference sharedPreference;
    /**
     * Kept so that close and onDestroy can cancel a preparation that is still running.
     */
    public Asynccreate task;
    /**
     * Holds the playback position in milliseconds, refreshed by updateSeekBarTime.
     */
    private long timeElapsed = 0;
    public String voiceType;

    public AudioWaveView waveView;

    /**
     * Prepares the player off the main thread, then restores the play button and starts playback
     * on the main thread; a player that failed to prepare is released instead, so a later tap
     * builds a fresh one.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // rl_paly disabled the play area and showed the spinner before preparing began. Both
            // are undone here whether or not preparing succeeded.
            playLayout.setClickable(true);
            loadingView.setVisibility(View.GONE);
            playText.setVisibility(View.VISIBLE);
            if (!playerPrepared) {
                mPlayer.release();
                mPlayer = null;
                return;
            }
            // On completion the player is released, the label goes back to its play state, updates
            // stop and the activity finishes, so each opening plays the file once.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        playText.setText("پخش فایل");
                        playText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                        playText.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);

                    finish();
                }
            });
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();

            // A freshly prepared player is not playing, so this call takes the start branch.
            startPlayStopFile();
        }

        @Override
        protected Void doInBackground(Void... params) {
            initPlayFile();
            return null;
        }
    }

    private Handler durationHandler = new Handler();
    public MediaPlayer mPlayer;

    public final int permissionRequestCode = 1;
    /**
     * rl_paly replaces this list with an empty array when Global.checkNotNeedPermissionStorage
     * returns true. hasPermissions then has nothing to check and returns true.
     */
    public String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WAKE_LOCK"};

    // Static bridges to the click handlers
    public static void dispatchPlayClick(Act_Play_Voice voice, View view) {
        voice.onRlPalyClick(view);
    }

    public static void dispatchCloseClick(Act_Play_Voice voice, View view) {
        voice.onCloseClick(view);
    }

    /**
     * When isPlay is true the pause icon is shown, because a further tap will pause playback. When
     * it is false the play icon is shown.
     */
    private void ChangeiconPlayPause(boolean isPlay) {
        if (isPlay) {
            playText.setText("توقف فایل");
            playText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            playText.setCompoundDrawablePadding(4);
        } else {
            playText.setText("پخش فایل");
            playText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            playText.setCompoundDrawablePadding(4);
        }
    }

    private void _bindViews() {
        waveView=findViewById(R.id.wave);
        totalTimeView = findViewById(R.id.tvPlayeFile_finalTime);
        elapsedTimeView = findViewById(R.id.tvPlayeFile_firstTime);
        playLayout = findViewById(R.id.rl_paly);
        playText = findViewById(R.id.tv_play);
        loadingView = findViewById(R.id.AVLoading);
        findViewById(R.id.rl_paly).setOnClickListener(
                new VoiceClickListener(this, 0));
        findViewById(R.id.ivClose).setOnClickListener(
                new VoiceClickListener(this, 1));
    }

    /**
     * Returns true for a null context, a null list or an empty list. Otherwise it stops at the
     * first permission whose check is not 0, which is PERMISSION_GRANTED, and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissionList) {
        boolean granted = true;
        if (!(context == null || permissionList == null)) {
            for (String permission : permissionList) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    granted = false;
                    break;
                }
            }
        }
        return granted;
    }

    //   <editor-fold   desc="/**عملیات دانلود و پخش فایل صوتی */">
    private void initPlayFile() {
        // Works on its own reference, since close() may clear mPlayer while this runs.
        MediaPlayer player = this.mPlayer;
        // A null player here means close ran before the background work began, so there is nothing
        // to prepare.
        if (player == null)
            return;
        try {
            String str = this.voiceType;
            String PathFill;
            // Any voiceType other than "chat", including null, streams the comment link through
            // the caching proxy. getProxyUrl supplies the URL that the player actually opens.
            if (str == null || !str.equals("chat")) {
                this.proxy = getProxy(this);

                 PathFill = this.proxy.getProxyUrl(this.sharedPreference.getLinkVoiceComment());
                player.setDataSource(PathFill);
            } else if ( this.sharedPreference.getLinkName() != null) {
                File file = Global.getProviderFindFile().getFileByType(this.sharedPreference.getLinkName(), -1);
                // If the file is missing, no data source is set. prepare() then throws
                // IllegalStateException from the idle state, the catch below absorbs it and
                // playerPrepared stays false.
                if (file != null && file.exists()) {
                    player.setDataSource(file.getPath());
                }
            } else {
                // called from a background thread, so the toast is posted to the UI thread
                runOnUiThread(() -> Toast.makeText(this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show());
                // Returning here leaves playerPrepared false, so onPostExecute releases the unused
                // player.
                return;
            }

            player.prepare();
            playerPrepared = true;
            player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);


            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean fromUser) {
                    if (fromUser) {
                        // The progress value is a percentage. For example, a duration of 60000 ms
                        // at progress 25 seeks to 15000 ms. Only changes made by the user move the
                        // player.
                        int mCurrentPosition = (int) (double) (mPlayer.getDuration() * progress / 100.0F);
                        mPlayer.seekTo(mCurrentPosition);
                    }
                }

                @Override
                public void onStartTracking(float progress) {
                }

                @Override
                public void onStopTracking(float progress) {

                }
            });

        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void onRlPalyClick(View view) {
        rl_paly();
    }

    private void onCloseClick(View view) {
        close(view);
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // Caps the on-disk cache at 1024 × 1024 × 1024 bytes, which is 1 GiB.
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024)
                .build();
    }

    /**
     * Toggles playback. Pausing removes the pending update so the labels freeze. Starting posts
     * the update with no delay so the labels refresh at once.
     */
    private void startPlayStopFile() {
        boolean isPlay;

        if (this.mPlayer.isPlaying()) {
            isPlay = false;
            this.mPlayer.pause();
            this.durationHandler.removeCallbacks(this.updateSeekBarTime);
        } else {
            isPlay = true;
            this.mPlayer.start();
            this.durationHandler.postDelayed(this.updateSeekBarTime, 0);
        }

        ChangeiconPlayPause(isPlay);
    }

    //  </editor-fold>
    //----------------------------------------------------------------------------------------------- overriden
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Cancels preparation, then stops and releases the player. Clearing mPlayer makes initPlayFile
     * return early if it has not reached the player yet.
     */
    public void close(View view) {
        if (this.task != null) {
            this.task.cancel(true);
            this.task.isCancelled();
        }

        if (this.mPlayer != null) {
            this.mPlayer.stop();
            this.mPlayer.release();
            this.mPlayer = null;
        }
        this.durationHandler.removeCallbacks(this.updateSeekBarTime);
        finish();
    }

    /**
     * Creates the proxy lazily and reuses it afterwards. initPlayFile stores the result in the
     * same field, and onDestroy shuts it down.
     */
    public HttpProxyCacheServer getProxy(Context context) {
        if (this.proxy != null) {
            return this.proxy;
        }
        HttpProxyCacheServer newProxy = newProxy(context);
        this.proxy = newProxy;
        return newProxy;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Full width, content height and centred placement make the activity look like a dialog.
        // Touches outside it do not close it.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView (R. layout.dialog_play_voice);
        _bindViews();

        contInst = this;
        this.sharedPreference = new ClsSharedPreference(this);

        // The "type_voice" extra picks the source. "chat" reads a local file, and anything else
        // streams the comment link.
        this.voiceType = getIntent().getStringExtra("type_voice");

        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        // The waveform shows this fixed array rather than data read from the audio file.
        byte[] byteArray={ 96,0,15,91,49,77,1,1,122,96,10,38,121,14,37,29,92,18,24,21,64,6,61,25,10,95,25,21,19,19,89,113,14,34,92,105,65,49,22,120,3,18,124,2,45,23,90,32,0,122,1,14,13,99,36,21,123,18,32,60,87,98,78,31,13,72,38,5,76,18,65,67,12,20,15,15,105,51,91,8,54,78,105,62,63,50,16,78,9,56,66,25,51,95,55,5,67,65,99,57,126,113,71,37,28,71,101,37,20,67,9,11,117,15,108,33,10,5,99,60,102,68,49,117,25,24,34,60,112,126,93,7,30,65,18,124,2,45,23,90,32,0,122,1,14,13,99,36,21,123,18,32,60,87,98,78,31,13,72,38,5,76,18,65,67};
        waveView.setScaledData(byteArray);
    }

    @Override
    public void onDestroy() {
        if (this.task != null) {
            this.task.cancel(true);
            this.task.isCancelled();
        }
        // Stops and releases the player, drops the pending progress update and shuts the proxy down.
        this.durationHandler.removeCallbacks(this.updateSeekBarTime);
        if (this.mPlayer != null) {
            // Calls stop only while playing, then releases in either case.
            if (this.mPlayer.isPlaying()) {
                this.mPlayer.stop();
            }
            this.mPlayer.release();
            this.mPlayer = null;
        }
        if (this.proxy != null) {
            this.proxy.shutdown();
        }
        super.onDestroy();
    }

    public void rl_paly() {

        if (Global.checkNotNeedPermissionStorage()) {
            permissions = new String[]{};
        }
        // When a permission is missing, only the request is made and playback does not start in
        // this call.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, this.permissions, this.permissionRequestCode);

        } else if (this.mPlayer == null) {
            // The player is created on the main thread before the task starts. Disabling the play
            // area keeps a second tap from starting another preparation.
            this.mPlayer = new MediaPlayer();
            loadingView.setVisibility(View.VISIBLE);
            playText.setVisibility(View.INVISIBLE);
            playLayout.setClickable(false);

            this.task = new Asynccreate();
            this.task.execute(new Void[0]);

        } else {
            startPlayStopFile();
        }
    }

    //=======================================================================================================  رویداد
    private Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null) {
                Act_Play_Voice.this.timeElapsed = mPlayer.getCurrentPosition();
                Act_Play_Voice.this.finalTime = mPlayer.getDuration();

            } else {
                Act_Play_Voice.this.timeElapsed = 0;
                Act_Play_Voice.this.finalTime = 0;

            }
            // Progress is position × 100 / duration. For example, 15000 of 60000 ms gives 25.
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());

            // Shows whole minutes and the seconds left over, without zero-padding. For example,
            // 75000 ms becomes "1 : 15" and 65000 ms becomes "1 : 5".
            elapsedTimeView.setText(String.format("%d : %d",
                    new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)))}));
            totalTimeView.setText(String.format("%d : %d",
                    new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(finalTime)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime)))}));

            // Reposts itself every 100 ms until a removeCallbacks call drops it.
            durationHandler.postDelayed(this, 100);


        }
    };
}
