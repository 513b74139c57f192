/*
 * Provider in which the selector chooses what each get call builds from the single source
 * provider: a CachedSettingsProvider, an InMemoryMessageStore, the system NotificationManager
 * obtained from a Context, or NotificationChannels. The constructor that takes a ModuleHolder
 * always sets selector 2 and does not keep the holder.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class ServiceProvider6 implements Provider5 {
    public final int selector;
    public final Provider6 source;

    public ServiceProvider6(ModuleHolder moduleHolder, Provider6 provider6) {
        this.selector = 2;
        this.source = provider6;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                AuthDataHolder authDataHolder = (AuthDataHolder) this.source.get();
                return new CachedSettingsProvider(authDataHolder);
            case 1:
                DeferredFactory deferredFactory = (DeferredFactory) this.source.get();
                return new InMemoryMessageStore(deferredFactory);
            case 2:
                // For selector 2 the source must supply a Context. The notification service name
                // is used to fetch the NotificationManager, which goes through
                // checkNotNullFromProvides before it is returned.
                NotificationManager systemService = (NotificationManager) ((Context) this.source.get())
                        .getSystemService("notification");
                Preconditions2.checkNotNullFromProvides(systemService);
                return systemService;
            // Any selector other than 0, 1 and 2, including a negative one, lands here and expects
            // the source to supply a PushBL.
            default:
                com.elrefen.messenger.notifications.fcm.domain.PushBL appContext2 = (com.elrefen.messenger.notifications.fcm.domain.PushBL) this.source.get();
                return new NotificationChannels(appContext2);
        }
    }

    public ServiceProvider6(Provider6 provider6, int i) {
        this.selector = i;
        this.source = provider6;
    }
}
