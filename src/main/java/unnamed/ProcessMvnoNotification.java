/*
 * Turns an incoming push message into an MvnoNotification and either shows it or, when it is not
 * to be displayed, only records a received-tracking event. The mapping fills defaults for missing
 * fields and fixes the channel and privacy, and the built notification is returned in both cases
 * so callers can use it further.
 */
package unnamed;

import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessMvnoNotification {
    public final MvnoNotificationDisplayer showMvnoNotification;
    public final InboxWebStatusHandler inboxNotificationHandler;
    public final LoggedAccountProvider hasLoggedAccount;
    public final CombinedState trackMvnoCommReceived;

    public ProcessMvnoNotification(MvnoNotificationDisplayer showMvnoNotification,
                                   InboxWebStatusHandler inboxNotificationHandler,
                                   LoggedAccountProvider hasLoggedAccount,
                                   CombinedState trackMvnoCommReceived) {
        Intrinsics.checkNotNullParameter(showMvnoNotification, "showMvnoNotification");
        Intrinsics.checkNotNullParameter(inboxNotificationHandler, "inboxNotificationHandler");
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        Intrinsics.checkNotNullParameter(trackMvnoCommReceived, "trackMvnoCommReceived");
        this.showMvnoNotification = showMvnoNotification;
        this.inboxNotificationHandler = inboxNotificationHandler;
        this.hasLoggedAccount = hasLoggedAccount;
        this.trackMvnoCommReceived = trackMvnoCommReceived;
    }

    public final MvnoNotification handleIncomingComm(final PushInAppMessage pushMessage, final boolean display) {
        String token = pushMessage.token;
        // An absent or empty tracking label becomes "unknown", and the same label feeds both the
        // notification and the tracking data.
        String label = pushMessage.trackingLabel == null || pushMessage.trackingLabel.length() == 0 ? "unknown" : pushMessage.trackingLabel;
        // The prefix is derived from the token, an empty image string is stored as null, and every
        // notification built here is on the MVNO channel, public, with an empty list.
        MvnoNotification notification = new MvnoNotification(pushMessage.notificationId, token, NotificationMapping.extractPrefix(token), pushMessage.title, pushMessage.message, pushMessage.url, pushMessage.image != null && pushMessage.image.length() > 0 ? pushMessage.image : null, null, NotificationChannel.MVNO, NotificationPrivacy.PUBLIC, label, java.util.Collections.emptyList(), null, null);
        if (display) {
            showMvnoNotification.showNotification(notification);
        } else {
            // Tracking happens only on this non-displayed path, with false as the third argument.
            MvnoCommTrackingData.Simple trackData = new MvnoCommTrackingData.Simple(label, token, false);
            trackMvnoCommReceived.track(trackData);
        }
        return notification;
    }
}
