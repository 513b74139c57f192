/*
 * Stores exactly one of three sources, a NotificationManager, a NotificationSettingsSource or a
 * RemoteConfigBL, in the single source field. Readers must cast it back to whichever type was used
 * to construct it.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationConfigHolder {

    public final Object source;

    public NotificationConfigHolder(NotificationManager notificationManager) {
        la4.f(notificationManager, "notificationManager");
        this.source = notificationManager;
    }

    public NotificationConfigHolder(NotificationSettingsSource settingsSource) {
        this.source = settingsSource;
    }

    public NotificationConfigHolder(RemoteConfigBL remoteConfigBL) {
        la4.f(remoteConfigBL, "remoteConfigBL");
        this.source = remoteConfigBL;
    }
}
