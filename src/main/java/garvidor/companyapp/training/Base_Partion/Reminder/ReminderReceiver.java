/*
 * Builds and posts a notification whenever a reminder alarm's broadcast arrives, taking the
 * training uuid and name from the intent extras. Tapping it opens Act_Training_Single for that
 * uuid. On Android 8 and later the channel is created before posting. The uuid's hash serves both
 * as the tap PendingIntent's request code and as the notification id.
 */
package garvidor.companyapp.training.Base_Partion.Reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Started by a study reminder's daily alarm: notifies on the push channel, naming the training; a
 * tap opens the training.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The same string is both channel id and display name, so it must stay stable or a
        // separate channel appears.
        String CHANNEL_ID = "اعلان " + context.getResources().getString(R.string.app_name);
        String trainUuid = intent.getStringExtra("tarin_uuid");
        Intent resultIntent = new Intent(context, Act_Training_Single.class);
        resultIntent.putExtra("product_uuid", trainUuid);
        // PRIORITY_MAX only affects devices before Android 8; from then on the channel's
        // importance governs.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(intent.getStringExtra("train_name"))
                        .setContentText(context.getString(R.string.reminder_text))
                        .setChannelId(CHANNEL_ID)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(PendingIntent.getActivity(context, trainUuid.hashCode(), resultIntent, Global.getFlag()));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26. Creating one whose id already exists leaves its importance
        // as the user set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id is the uuid hash, so a later reminder for the same training replaces the shown
        // notification instead of adding another.
        notificationManager.notify(trainUuid.hashCode(), notificationBuilder.build());
    }
}
