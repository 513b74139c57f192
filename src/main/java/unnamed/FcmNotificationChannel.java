/*
 * Builds a notification channel from a fixed id, the caller's display name and default importance;
 * the channel is not registered with the system here.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class FcmNotificationChannel {
  public static NotificationChannel create(final String channelDisplayName) {
    // Notification channel for FCM fallback notifications.
    return new NotificationChannel("fcm_fallback_notification_channel", channelDisplayName,
        NotificationManager.IMPORTANCE_DEFAULT);
  }
}
