package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationsManager;

/**
 * The enable notifications of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class EnableNotifications {
    public final NotificationsManager notificationsManager;

    public EnableNotifications(NotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
    }
}
