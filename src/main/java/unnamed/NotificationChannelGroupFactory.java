/*
 * Creates a NotificationChannelGroup from an id and a user-visible name; that platform class needs
 * API 26 or later.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupFactory {
    public static NotificationChannelGroup createNotificationChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }
}
