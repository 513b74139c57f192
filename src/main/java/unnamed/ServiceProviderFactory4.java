/*
 * Builds a dependency from the value of one wrapped Provider6, choosing by type. Types 0 and 1
 * wrap the value in a fresh DependencyHolder, 2 in a DataStoreWrapper and 3 in a
 * SecureSessionHolder, while any other type returns a new PushComponent. Every get call builds a
 * new object rather than reusing one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderFactory4 implements Provider5 {
    public final int type;
    public final Provider6 provider;

    public ServiceProviderFactory4(Provider6 provider6, int i) {
        this.type = i;
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                KeyValueStorage storage = (KeyValueStorage) this.provider.get();
                Intrinsics.checkNotNullParameter(storage, "storage");
                DependencyHolder dependencyHolder = new DependencyHolder();
                dependencyHolder.dependency = storage;
                return dependencyHolder;
            case 1:
                MedalliaHolder medalliaHolder = (MedalliaHolder) this.provider.get();
                Intrinsics.checkNotNullParameter(medalliaHolder, "medalliaConfigRepository");
                DependencyHolder dependencyHolder2 = new DependencyHolder();
                dependencyHolder2.dependency = medalliaHolder;
                return dependencyHolder2;
            case 2:
                return new DataStoreWrapper((LocalDataStore) this.provider.get());
            case 3:
                return new SecureSessionHolder((PinUnlockManager) this.provider.get(), 1);
            default:
                // Only this path casts the provider itself to DeferredHolder; the fetched value is
                // null-checked first, so a null value throws before a PushComponent is created.
                com.elrefen.messenger.notifications.fcm.domain.PushBL pushBL = (com.elrefen.messenger.notifications.fcm.domain.PushBL) ((DeferredHolder) this.provider).get();
                Intrinsics.checkNotNullParameter(pushBL, "pushBL");
                return new PushComponent();
        }
    }
}
