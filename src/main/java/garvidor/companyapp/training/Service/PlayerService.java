package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;

import garvidor.companyapp.training.Component.Global;

/**
 * Plays one audio file in the background over the platform MediaPlayer. It is driven by the
 * intent action: play (extra "file_name": a url or a local path), pause_channel, stopservicep.
 * Global.isplaying follows the player, and each change is broadcast with Global's action names.
 */
public class PlayerService extends Service {
    public static final String ACTION_PLAY = "garvidor.company.training.component.action.play";
    public static final String ACTION_PAUSE = "garvidor.company.training.component.action.pause_channel";
    public static final String ACTION_STOP = "garvidor.company.training.component.action.stopservicep";
    private static final String TAG = "PlayerService";

    private MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_PLAY.equals(action)) {
            play(intent.getStringExtra("file_name"));
        } else if (ACTION_PAUSE.equals(action)) {
            pause();
        } else if (ACTION_STOP.equals(action)) {
            stopPlayer();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void play(String fileName) {
        if (fileName == null) {
            return;
        }
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            setPlaying(true, Global.PLAY_PROGRESS);
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlaying(false, Global.STATE_PROGRESS));
        try {
            mediaPlayer.setDataSource(fileName);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "Cannot play " + fileName, e);
            releasePlayer();
        }
    }

    private void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlaying(false, Global.PAUSE_PROGRESS);
        }
    }

    private void stopPlayer() {
        releasePlayer();
        setPlaying(false, Global.DELETE_PROGRESS);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setPlaying(boolean playing, String broadcastAction) {
        Global.isplaying = playing;
        sendBroadcast(new Intent(broadcastAction).setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        Global.isplaying = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
