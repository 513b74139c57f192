/*
 * Lets the package named in the call post notifications on this app's behalf, through
 * NotificationManager.setNotificationDelegate.
 */
package unnamed;

import android.app.NotificationManager;

public final class GmsNotificationHelper {
    public static void enableGmsDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
