/*
 * Holds the NotificationManager passed in at construction. The constructor throws on a null
 * manager or sysInfo and reads sysInfo's agent name once, but keeps only the manager.
 */
package unnamed;

import android.app.NotificationManager;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStore {
    public final NotificationManager notificationManager;

    public AccountStore(final NotificationManager notificationManager, final UserAgentSource sysInfo) {
        Intrinsics.checkNotNullParameter((Object)notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter((Object)sysInfo, "sysInfo");
        this.notificationManager = notificationManager;
        sysInfo.getAgentName().hashCode();
    }
}
