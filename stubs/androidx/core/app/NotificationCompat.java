// Stand-in for androidx.core's NotificationCompat: a notification builder that hands on to Android's own.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {

        private static final int MAX_LENGTH = 5 * 1024;

        private final Context context;
        private final String channelId;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private Uri sound;
        private BigTextStyle style;

        public final Notification notification = new Notification();
        public CharSequence contentTitle;
        public CharSequence contentText;
        public CharSequence tickerText;
        public PendingIntent contentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitLength(CharSequence text) {
            return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
        }

        public Builder setLargeIcon(Bitmap icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setLargeIcon(largeIcon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setTicker(tickerText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(autoCancel)
                    .setSound(sound);
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
            }
            return builder.build();
        }
    }

    public static class BigTextStyle {
        public CharSequence bigText;
    }
}
