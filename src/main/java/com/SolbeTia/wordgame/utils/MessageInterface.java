/*
 * Turns an incoming push message into a system notification. Only messages with a notification
 * body go on: the body is Base64-decoded when the data payload has an ENC key, bodies containing
 * test are dropped, and the text is saved as JSON to notification.ska. A notification that opens
 * MainActivity is then posted on the channel named by the fields.
 */
package com.SolbeTia.wordgame.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.SolbeTia.wordgame.MainActivity;
import com.SolbeTia.wordgame.R;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import androidx.core.app.NotificationCompat;

import common.AppHolder;
import common.Preferences;

import java.io.FileWriter;
import java.io.UnsupportedEncodingException;
import java.util.Map;


public class MessageInterface extends com.google.firebase.messaging.FirebaseMessagingService {

    // region Channel Settings
    public final String channelName = "WordGameChannel";
    public final String channelDescription = "WordGame_Channel";
    /**
     * The same id is used to create the channel and to build the notification, so both must match.
     */
    public final String channelId = "WordGame Channel";
    // endregion

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // When nothing has set the shared context yet, the service stands in for it, since later
        // steps read AppHolder.context.
        if (AppHolder.context == null)
            AppHolder.context = this;
        Preferences.init(getApplicationContext());

        Log.d("WordGameApp", "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d("WordGameApp", "Message data payload: " + remoteMessage.getData());
        }

        String text = "";
        String title = "";
        boolean isEncoded = false;
        // Data-only messages, or ones whose notification has no body, return here without any
        // notification.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
            text = remoteMessage.getNotification().getBody();
            Map<String, String> data = remoteMessage.getData();
            // Only the presence of ENC matters; its value is never read.
            String encTag = data.get("ENC");
            if( encTag != null) {
                isEncoded = true;
            }
        }else
        {
            return;
        }
        if (isEncoded) {
            byte[] decoded = Base64.decode(text, Base64.NO_WRAP);
            try {
                text = new String(decoded, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return;
            }
        }

        // The check is a case-sensitive substring match, so any body with test anywhere, even
        // inside a longer word, is dropped.
        if(text.contains("test")) {
            return;
        } else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null)
        {
            title = remoteMessage.getNotification().getTitle();
            Gson gson = new Gson();
            // Serializing a String with Gson yields a quoted, escaped JSON string, so a body of hi
            // is written as "hi".
            String contentExtraJson = gson.toJson(text, text.getClass());
            // FileWriter without append replaces the previous file each time; write failures are
            // ignored and the notification still goes out.
            try (FileWriter fileWriter = new FileWriter(AppHolder.context.getFilesDir().getPath() + "/notification.ska")) {
                fileWriter.write(contentExtraJson);
                fileWriter.flush();
            } catch(Exception e) {
            }
        }

        Intent main = new Intent(AppHolder.context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is added only from API 23, where the flag exists.
        PendingIntent pendingIntent = (PendingIntent.getActivity(this, 0, main, PendingIntent.FLAG_ONE_SHOT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0)));

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android 8; on older versions the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// Create the NotificationChannel
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // A missing or empty title falls back to the app name.
        if(title == null || title.length() == 0){
            title = getString(R.string.app_name);
        }

        NotificationCompat.Builder noti = new NotificationCompat.Builder(AppHolder.context, channelId);
        noti.setSmallIcon(R.drawable.appstore_icon);
        noti.setLargeIcon(BitmapFactory.decodeResource(AppHolder.context.getResources(), R.mipmap.appstore_icon));
        noti.setContentTitle(title);
        noti.setContentText(text);
        noti.setTicker(text);
        noti.setAutoCancel(true);
        noti.setSound(defaultSoundUri);

        // Expanded, the notification shows the whole body instead of one cut-off line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(text);
        noti.setStyle(bigText);
        noti.setContentIntent(pendingIntent);

        if (notificationManager != null) {
            // A constant id means each new notification replaces the previous one if it is still
            // shown.
            notificationManager.notify(211951, noti.build());
        }
    }
}
