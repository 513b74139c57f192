/*
 * Notification style that applies expanded big text to the platform builder held by b36 and
 * identifies itself by the AndroidX compat class name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends a36 {
    public CharSequence bigText;

    @Override
    public final void a(b36 builder) {
        Notification.Builder notificationBuilder = builder.b_4;
        Notification.BigTextStyle style = new Notification.BigTextStyle(notificationBuilder)
                .setBigContentTitle(null)
                .bigText(bigText);
        // The big content title is always cleared to null; the summary text is set only when flag
        // c is true.
        if (c) {
            style.setSummaryText(this.b_4);
        }
    }

    @Override
    public final String b() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
