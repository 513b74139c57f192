package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification manager and the strings the application's notification channels are
 * named with.
 */
public final class NotificationChannelRepository {
    public final NotificationManager notificationManager;
    public final Context stringProvider;

    public NotificationChannelRepository(NotificationManager notificationManager, Context stringProvider) {
        this.notificationManager = notificationManager;
        this.stringProvider = stringProvider;
    }
}
