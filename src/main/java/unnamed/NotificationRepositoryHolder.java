/*
 * Built from an inbox message repository and a notification framework, both required non-null.
 * Only the framework is kept, in a final field.
 */
package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationFramework;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRepositoryHolder {
    public final NotificationFramework notificationFrameworkWrapper;

    public NotificationRepositoryHolder(IInboxMessageRepository mvnoCommRepository, NotificationFramework notificationFrameworkWrapper) {
        // A null argument makes the constructor throw before any field is set.
        Intrinsics.checkNotNullParameter(mvnoCommRepository, "mvnoCommRepository");
        Intrinsics.checkNotNullParameter(notificationFrameworkWrapper, "notificationFrameworkWrapper");
        this.notificationFrameworkWrapper = notificationFrameworkWrapper;
    }
}
