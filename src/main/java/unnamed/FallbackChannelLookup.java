package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Looks up the {@link NotificationChannel} that serves as the default/fallback channel.
 */
public final class FallbackChannelLookup {

    /**
     * Fixed id the fallback channel is looked up by; it has to match the id used when the channel
     * is created.
     */
    private static final String FALLBACK_NOTIFICATION_CHANNEL_ID = "fcm_fallback_notification_channel";

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel(FALLBACK_NOTIFICATION_CHANNEL_ID);
    }
}
