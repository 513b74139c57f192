/*
 * On each get, fetches the NotificationFramework and the DeferredFactory from their providers and
 * builds a new NotificationHandler from them. Nothing is cached here, so every call asks both
 * providers again.
 */
package unnamed;

import com.elrefen.messenger.notifications.domain.NotificationFramework;

public final class NotificationHandlerProvider implements DependencyFactory {
    public final DependencyProvider<NotificationFramework> managerProvider;
    public final DependencyProvider<DeferredFactory> configProvider;

    public NotificationHandlerProvider(NotificationManagerFactory notificationManagerFactory, DeferredHolder deferredHolder) {
        this.managerProvider = notificationManagerFactory;
        this.configProvider = deferredHolder;
    }

    @Override
    public final Object get() {
        NotificationFramework notificationFramework = this.managerProvider.get();
        DeferredFactory deferredFactory = this.configProvider.get();
        return new NotificationHandler(notificationFramework, deferredFactory);
    }
}
