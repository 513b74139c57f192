/*
 * Provider that builds a new NotificationHelper on every get call. It fetches the
 * NotificationManager and UserAgentSource from the two stored providers at that moment, not at
 * construction.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationHelperFactory implements Provider5 {
    public final Provider6<NotificationManager> notificationManagerProvider;
    public final Provider6<UserAgentSource> userAgentProvider;

    /**
     * The user-agent provider is received as a DelegateProvider and stored through its Provider6
     * type.
     */
    public NotificationHelperFactory(Provider6<NotificationManager> notificationManagerProvider, DelegateProvider userAgentProvider) {
        this.notificationManagerProvider = notificationManagerProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final Object get() {
        NotificationManager notificationManager = notificationManagerProvider.get();
        UserAgentSource userAgentProvider2 = this.userAgentProvider.get();
        return new NotificationHelper(notificationManager, userAgentProvider2);
    }
}
