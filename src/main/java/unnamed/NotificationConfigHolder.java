/*
 * Holds a single source object, chosen by the constructor that is called: a NotificationManager, a
 * NotificationSettingsSource or a RemoteConfigBL.
 */
package unnamed;

import android.app.NotificationManager;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationConfigHolder {

    /**
     * Typed as Object, so a reader must cast it back to the type that was actually passed in.
     */
    public final Object source;

    public NotificationConfigHolder(NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.source = notificationManager;
    }

    public NotificationConfigHolder(NotificationSettingsSource settingsSource) {
        this.source = settingsSource;
    }

    public NotificationConfigHolder(RemoteConfigBL remoteConfigBL) {
        Intrinsics.checkNotNullParameter(remoteConfigBL, "remoteConfigBL");
        this.source = remoteConfigBL;
    }
}
