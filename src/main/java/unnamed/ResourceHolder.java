/*
 * Mutable holder of suppliers and factories for one runtime setup, assigned through its public
 * fields. Closing it closes only the event store. close requires eventStoreSupplier to be set, and
 * its store to be a ClosableEventStore, or the cast fails.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ResourceHolder implements Closeable {
    public WrappedFlow contextHolder;
    public Supplier2 dependencySupplier;
    public Supplier2<EventStore> eventStoreSupplier;
    public Supplier2<String> nameSupplier;
    public Supplier2<RuntimeDependencies> runtimeSupplier;
    public DependencyFactory dependencyFactory;
    public Supplier2<Executor> executorSupplier;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ((ClosableEventStore) this.eventStoreSupplier.get()).close();
    }
}
