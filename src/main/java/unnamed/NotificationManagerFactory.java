/*
 * Creates a NotificationFramework on every get() call from a context, a notification manager and a
 * resource provider. Each of the three is fetched from its own injected provider at the moment of
 * the call. Nothing is cached, so each call returns a new instance.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationFramework;

public final class NotificationManagerFactory implements Provider5 {
    public final Provider4<Context> contextProvider;
    public final Provider4<NotificationManager> notificationManagerProvider;
    public final Provider4<ResourceProvider> resourcesProvider;

    public NotificationManagerFactory(Provider4<Context> provider, Provider4<NotificationManager> provider2, Provider4<ResourceProvider> provider3) {
        this.contextProvider = provider;
        this.notificationManagerProvider = provider2;
        this.resourcesProvider = provider3;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        NotificationManager manager = this.notificationManagerProvider.get();
        ResourceProvider resources = this.resourcesProvider.get();
        return new NotificationFramework(context, manager, resources);
    }
}
