/*
 * A start-only service that reacts to two intent actions. One action clears the shared
 * Global.isplaying flag. The other stops the service, and its onDestroy then clears the flag as
 * well.
 */
package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import garvidor.companyapp.training.Component.Global;

/**
 * The background player's service. Callers only pause it (pause_channel) or stop it
 * (stopservicep) before they play a file themselves; Global.isplaying follows it.
 */
public class PlayerService extends Service {
    private static final String ACTION_PAUSE = "garvidor.company.training.component.action.pause_channel";
    private static final String ACTION_STOP = "garvidor.company.training.component.action.stopservicep";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which equals neither constant, so such a start
        // command does nothing.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_PAUSE.equals(action)) {
            Global.isplaying = false;
        } else if (ACTION_STOP.equals(action)) {
            stopSelf();
        }
        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service until a new start command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag here covers every way the service can end, not only the pause action.
        Global.isplaying = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null;
    }
}
