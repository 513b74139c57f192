/*
 * Creates a new ExecutorBasedTask on each get call from an executor, task store, indexed change
 * listener and resolver, each drawn again from its provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBasedFactory implements StoreEntryFactory {

    public final Supplier2<Executor> executorProvider;
    public final Supplier2<TaskStore> taskStoreProvider;
    public final IndexedChangeListenerProvider changeListenerProvider;
    public final Supplier2<Resolver> resolverProvider;

    /**
     * The Supplier2 parameters are raw, so the element types declared on the fields are not
     * checked here; a mismatched supplier surfaces as a ClassCastException when get reads it.
     */
    public ExecutorBasedFactory(Supplier2 executorProvider, Supplier2 taskStoreProvider,
                                IndexedChangeListenerProvider changeListenerProvider, Supplier2 resolverProvider) {
        this.executorProvider = executorProvider;
        this.taskStoreProvider = taskStoreProvider;
        this.changeListenerProvider = changeListenerProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        TaskStore taskStore = this.taskStoreProvider.get();
        // The change listener provider returns Object, so its value is cast to
        // IndexedChangeListener.
        IndexedChangeListener changeListener = (IndexedChangeListener) this.changeListenerProvider.get();
        Resolver resolver = this.resolverProvider.get();
        return new ExecutorBasedTask(executor, taskStore, changeListener, resolver);
    }
}
