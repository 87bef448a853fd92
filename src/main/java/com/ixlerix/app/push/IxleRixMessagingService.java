package com.ixlerix.app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixlerix.app.MainActivity;
import com.ixlerix.app.R;
import com.ixlerix.app.store.KeyStore;

import unnamed.KeysetReader;
import unnamed.MessageNotification;
import unnamed.NotificationBuilder;
import unnamed.RemoteMessage;

/**
 * Firebase Cloud Messaging entry point.
 *
 * Each push is shown as a notification. Title and body come from the
 * notification payload when present, otherwise from the {@code title} and
 * {@code body} data entries; an optional {@code uri} data entry is handed to
 * {@link MainActivity} as a deep link.
 */
public final class IxleRixMessagingService extends FirebaseMessagingService {

    /**
     * Skips the push when no body is found in either the notification payload or the data entries;
     * the title alone always falls back to "IxleRix".
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        final String title = pick(message, "title", "IxleRix");
        final String body = pick(message, "body", null);
        if (body == null) {
            return; // nothing worth showing
        }

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Creating a channel that already exists has no effect, so doing it on every push is
        // harmless and makes sure the channel exists before notify.
        final NotificationChannel channel = new NotificationChannel(
                "ixlerix_notifications",
                "Notifications",
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);

        final Intent launchIntent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking a second
        // copy.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        final String deepLink = message.getData().get("uri");
        if (deepLink != null) {
            launchIntent.putExtra("deeplink_uri", deepLink);
        }

        // The id comes from the truncated clock, so each push usually gets its own notification
        // rather than replacing the last one; two pushes in the same millisecond share an id. It is
        // also the request code, so each notification keeps its own PendingIntent and deep link.
        final int notificationId = (int) System.currentTimeMillis();
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationBuilder builder = new NotificationBuilder(this, "ixlerix_notifications");
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        final Notification notification = builder.build();

        notificationManager.notify(notificationId, notification);
    }

    @Override
    public void onNewToken(String token) {
        // Tokens are kept in encrypted storage so later code can read them back with loadFcmToken.
        KeyStore.INSTANCE.saveFcmToken(this, token);
    }

    /** Notification payload first, then the data entry, then the fallback. */
    private static String pick(RemoteMessage message, String key, String fallback) {
        final Bundle bundle = message.bundle;
        // Builds the notification view from the raw bundle only once; later calls for other keys
        // reuse the cached message.notification.
        if (message.notification == null && KeysetReader.isNotification(bundle)) {
            message.notification = new MessageNotification(new KeysetReader(bundle));
        }
        final MessageNotification notification = message.notification;
        if (notification != null) {
            // Only "title" and "body" are read from the notification payload; any other key goes
            // straight to the data entries.
            if ("title".equals(key) && notification.title != null) {
                return notification.title;
            }
            if ("body".equals(key) && notification.body != null) {
                return notification.body;
            }
        }
        final String value = message.getData().get(key);
        if (value != null) {
            return value;
        }
        return fallback;
    }
}
