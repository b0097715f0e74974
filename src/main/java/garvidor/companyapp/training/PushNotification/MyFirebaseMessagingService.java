/*
 * Receives Firebase Cloud Messaging pushes and shows each one as the app's own notification, and
 * uploads new push tokens to the app's server. A message is turned into an Intent and passed to
 * handleIntent. That method logs the extras, cancels the notifications the SDK posted itself,
 * copies the known keys into fields with parseData and then calls notif. notif reads those fields
 * to build the notification and picks the screen a tap opens from action_type. The fields and
 * helpers live on the service instance, so context and sharedPreference must be set before notif
 * runs, and values a push does not carry stay from the one before.
 */
package garvidor.companyapp.training.PushNotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Counseling.category.Act_CounselingCategory;
import garvidor.companyapp.training.Base_Partion.Counseling.list.Act_CounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.my_counseling.Act_MyCounselingList;
import garvidor.companyapp.training.Base_Partion.Counseling.reserve.Act_Counseling_Reserve;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApiClient;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

import webinar.single.WebinarSingleActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Not assigned anywhere in this class; Send_PushToken builds its own Retrofit interface for
     * each call.
     */
    public RetrofitApiInterface retrofitApi;
    /**
     * Title and body are only overwritten when the push carries them, so a push without a title
     * shows the previous push's title.
     */
    public String notificationTitle;
    public String notificationBody;
    public String actionType;
    /**
     * Null means no picture: notif then uses the text-only style and skips any download.
     */
    public String imageUrl;
    /**
     * Starts as "" and parseData resets it to "" when absent, so the string checks and
     * concatenations in notif always get a non-null value.
     */
    public String link = "";
    /**
     * Used both as the notification id and as the request code of every PendingIntent, so a new
     * push with the same id replaces the earlier notification. It stays 0 on a fresh instance
     * until a push carries id_push.
     */
    public int pushId;
    private DbAdapter dbAdapter;
    /**
     * Created again in handleIntent before notif and in onNewToken before Send_PushToken; the
     * login checks in notif and the token callback read it.
     */
    private ClsSharedPreference sharedPreference;
    /**
     * Set in onMessageReceived and again in handleIntent; notif needs it for resources and for
     * every Intent it builds, so it must be set before notif is called.
     */
    public MyFirebaseMessagingService context;

    /**
     * Downloads and decodes an image synchronously on the calling thread. Any IOException,
     * including a malformed URL, gives null, and BitmapFactory also returns null for data it
     * cannot decode, so callers get null rather than an exception for a failed download. notif
     * calls it twice for one picture push, so the image is fetched twice.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies known keys from the raw FCM extras into fields. A missing image or action_type key
     * sets the field to null and a missing link sets it to ""; the other fields keep the value
     * from an earlier push.
     */
    private void parseData(Bundle bun) {

        // These are the keys the Firebase SDK uses for the notification title and body once a
        // RemoteMessage is turned into an Intent.
        if (bun.containsKey("gcm.notification.title"))
            notificationTitle = (String) bun.get("gcm.notification.title");

        if (bun.containsKey("gcm.notification.body"))
            notificationBody = (String) bun.get("gcm.notification.body");

        if (bun.containsKey("image")) {
            imageUrl = (String) bun.get("image");
        } else {
            imageUrl = null;
        }
        if (bun.containsKey("action_type")) {
            actionType = (String) bun.get("action_type");
        } else {
            actionType = null;
        }

        if (bun.containsKey("link")) {
            link = (String) bun.get("link");
        } else {
            link = "";
        }
        // The id arrives as a string and is parsed to an int, for example "42" gives pushId 42; a
        // value that is not a number makes Integer.parseInt throw NumberFormatException.
        if (bun.containsKey("id_push")) {
            String linkid = (String) bun.get("id_push");
            pushId = Integer.parseInt(linkid);
        }
    }

    // Cancels the notifications that the Firebase SDK posted on its own
    private void removeFirebaseOrigianlNotificaitons() {
        // Runs before this service posts its own notification, so the tray is left with only the
        // copy built by notif.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        StatusBarNotification[] statusBarNotifications = notificationManager.getActiveNotifications();
        if (statusBarNotifications == null) return;
        for (StatusBarNotification notification : statusBarNotifications) {
            Log.d("FCM StatusBarNon", "tag/id: " + notification.getTag() + " / " + notification.getId());
            String tag = notification.getTag();
            int id = notification.getId();
            // Only notifications whose tag contains "FCM-Notification" are cancelled. notif posts
            // with notify(id, notification), which has a null tag, so this loop never removes the
            // service's own notifications.
            if (tag != null && tag.contains("FCM-Notification"))
                notificationManager.cancel(tag, id);
        }
    }

    /**
     * Sends the token and device details to the server whose base URL is kept in shared
     * preferences. The call runs asynchronously through enqueue, so this method returns before the
     * server answers. sharedPreference must already be set, which onNewToken does before calling
     * it.
     */
    public void Send_PushToken(String api_token, String uuid, String token, String serial, String mac, int push_disable) {
        Log.i("Send_PushToken: ", token);
        Call<ResponseBody> call = ApiClient.getClient(sharedPreference.getApiUrl()).create(RetrofitApiInterface.class)
                .Send_PushTokenService(api_token, uuid, token, serial, mac, push_disable, 16);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                assert response.body() != null;
                sharedPreference.setPushToken(token);
            }

            // On a network failure nothing is stored or retried, so the saved token stays as it
            // was until the next onNewToken.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Works only on the Intent's extras: each key is logged, SDK notifications are cleared, the
     * fields are filled, the helpers are created and then notif posts the notification.
     */
    public void handleIntent(Intent intent) {
        Log.d("FCM", "handleIntent");

        Bundle extras = intent.getExtras();
        if (extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                Log.d("FCM", "Key: " + key + " Value: " + extras.get(key));
            }
        }


        // Runs before the null check, so even a push with no extras clears the SDK's
        // notifications.
        removeFirebaseOrigianlNotificaitons();
        if (extras == null)
            return;

        parseData(extras);

        // A new preference helper and database adapter are made for each message, before notif
        // needs the login state.
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        dbAdapter = new DbAdapter(context);

        // Any exception while building or posting is printed and swallowed, so that push shows
        // nothing but the service keeps running for the next one.
        try {
            notif(pushId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds and posts one notification from the fields parseData filled. pid is the notification
     * id and the request code of the tap PendingIntent.
     */
    public void notif(int pid) {

        // The channel id is a fixed prefix plus the app name, so every push this service posts
        // goes to the same channel.
        String CHANNEL_ID = "اعلان " + context.getResources().getString(R.string.app_name);

        NotificationCompat.Builder notificationBuilder;
        // Without an image URL the text-only style is used; with one, the same picture is set as
        // the large icon and as the expanded big picture.
        if (imageUrl == null) {
            notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationBody)
                            .setChannelId(CHANNEL_ID)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setStyle(new NotificationCompat.BigTextStyle());
        } else {
            notificationBuilder =
                    new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(notificationTitle)
                            .setContentText(notificationBody)
                            .setChannelId(CHANNEL_ID)
                            .setLargeIcon(getBitmapFromURL(imageUrl))
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(getBitmapFromURL(imageUrl)))
                            .setPriority(Notification.PRIORITY_MAX);
        }

        // The notification closes when tapped and plays the default notification sound.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Android reads this pattern as a wait then alternating on and off times in milliseconds:
        // wait 1000, vibrate 1000, pause 1000, vibrate 1000, pause 1000.
        long[] v = {1000, 1000, 1000, 1000, 1000};
        notificationBuilder.setVibrate(v);
        Intent resultIntent = null;
        PendingIntent resultPendingIntent;


        // action_type picks the screen a tap opens. In every branch the Intent is wrapped in a
        // PendingIntent with pid as its request code and the flags from Global.getFlag.
        switch (actionType) {
            case "openapp":
                resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "close":
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "linksite":
                String url = link;
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }

                URL urlToBrowse = null;
                try {
                    urlToBrowse = new URL(url);
                } catch (MalformedURLException e) {
                    Log.v("myApp", "bad url entered");
                }
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlToBrowse.toString()));
                resultPendingIntent = PendingIntent.getActivity(this, pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "telegram":
                url = link;
                if (!url.contains("https://")) {
                    url = "http://telegram.me/" + url;
                }

                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                resultPendingIntent = PendingIntent.getActivity(this, pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // The link is used as an Instagram user name, and setPackage limits the Intent to the
            // Instagram app.
            case "instagram":
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    resultPendingIntent = PendingIntent.getActivity(this,
                            pid, likeIng, Global.getFlag());
                    notificationBuilder.setContentIntent(resultPendingIntent);
                } catch (ActivityNotFoundException anfe) {
                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + link));
                    resultPendingIntent = PendingIntent.getActivity(this, pid, resultIntent, Global.getFlag());
                    notificationBuilder.setContentIntent(resultPendingIntent);
                }
                break;
            // The login state is read when the notification is built, not when it is tapped, so a
            // user who logs out in between still gets the message screen.
            case "message":
                if (sharedPreference.isLoggedIn())
                    resultIntent = new Intent(context, Act_Message.class);
                else
                    resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // For forum and discuss pushes the link carries the message's uuid under the key
            // message_uuid.
            case "forum":
                resultIntent = new Intent(context, Act_ForumSingle.class);
                resultIntent.putExtra("message_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "discuss":
                resultIntent = new Intent(context, Act_DiscussSingle.class);
                resultIntent.putExtra("message_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;

            // Several screens, such as webinar, blog, category, shop product, training and course,
            // take the link under the same product_uuid key.
            case "webinarSingle":
                resultIntent = new Intent(context, WebinarSingleActivity.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "blogSingle":
                resultIntent = new Intent(context, Act_BlogSingle.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // Channel and comment pushes open their screen only for a logged-in user and otherwise
            // open Splash.
            case "singlechannel":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_ChannelSingle.class);
                    resultIntent.putExtra("uuid", link);
                } else
                    resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "commentchannelpost":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_ChannelComment.class);
                    resultIntent.putExtra("messageTitle_uuid", link);
                } else
                    resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "category":
                resultIntent = new Intent(context, Act_Category_Single.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // These three types all go to Act_Getpush, which receives the raw action type and link
            // and works out the screen itself.
            case "quizList":
            case "quizSingle":
            case "dictionary":
                resultIntent = new Intent(context, Act_Getpush.class);
                resultIntent.putExtra("action_type", actionType);
                resultIntent.putExtra("link", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "shopproduct":
                resultIntent = new Intent(context, Act_ShopProductSingle.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "commentshopproduct":
                if (sharedPreference.isLoggedIn()) {
                    resultIntent = new Intent(context, Act_CommentProduct.class);
                    resultIntent.putExtra("product_uuid", link);
                } else
                    resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // A comment push and a training push both open the training screen with the link as
            // product_uuid.
            case "comment":
                resultIntent = new Intent(context, Act_Training_Single.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "training":
                resultIntent = new Intent(context, Act_Training_Single.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "course":
                resultIntent = new Intent(context, Act_Course_Single_New.class);
                resultIntent.putExtra("product_uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // The counseling types map to reserve, my-list, category and list screens; only
            // reserve and list take the link, as uuid and specialty_id.
            case "counseling_single":
                resultIntent = new Intent(context, Act_Counseling_Reserve.class);
                resultIntent.putExtra("uuid", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "counseling_my_list":
                resultIntent = new Intent(context, Act_MyCounselingList.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "counseling_category":
                resultIntent = new Intent(context, Act_CounselingCategory.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            case "counseling_list":
                resultIntent = new Intent(context, Act_CounselingList.class);
                resultIntent.putExtra("specialty_id", link);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
            // Any action type not listed above opens Splash.
            default:
                resultIntent = new Intent(context, Splash.class);
                resultPendingIntent = PendingIntent.getActivity(this,
                        pid, resultIntent, Global.getFlag());
                notificationBuilder.setContentIntent(resultPendingIntent);
                break;
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8.0 (API 26). Creating one with an existing id updates
        // its name, which here is the current push title, and on these versions the channel
        // importance is used instead of PRIORITY_MAX.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, notificationTitle, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Posting with an id already shown replaces that notification instead of adding a second
        // one.
        notificationManager.notify(pid, notificationBuilder.build());
    }

    /**
     * Turns the RemoteMessage into an Intent so handleIntent can read the payload through the same
     * extras keys the SDK uses.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.i("TAG", "onMessageReceived: ");
        context = this;
        handleIntent(message.toIntent());
    }

    /**
     * Called when Firebase issues a new token. The token is sent to the server only when an API
     * URL is stored, with push_disable set to 0, and it is saved locally only after the server
     * answers.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        sharedPreference = new ClsSharedPreference(this);
        if (!sharedPreference.getApiUrl().equals(""))
            Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), s, Global.getDeviceId2(MyFirebaseMessagingService.this), Global.getMacAddr(), 0);
    }


}
