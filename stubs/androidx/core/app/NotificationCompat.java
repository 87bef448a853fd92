// Stand-in for androidx.core's NotificationCompat (Android-only AndroidX): its Builder keeps what the
// app sets and builds the notification with the framework's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
        private final Context context;
        private final String channelId;
        private boolean autoCancel;
        public final Notification notification = new Notification();
        /**
         * In this stub the app writes these fields directly, while NotificationCompat.Builder sets
         * them through setContentTitle, setContentText and setContentIntent.
         */
        public CharSequence contentTitle;
        public CharSequence contentText;
        public PendingIntent contentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Notification build() {
            return new Notification.Builder(context, channelId)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(autoCancel)
                    .build();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
        }
    }
}
