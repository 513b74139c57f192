/*
 * Holds a source factory and a loader with a cache reference that starts as a RunnableDisposable
 * wrapping RxJava's empty runnable.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedResource {
    public final ValueHolder2 loader;
    public AtomicReference cache = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
    public final ConfigObservableFactory source;

    public CachedResource(ConfigObservableFactory configObservableFactory, ValueHolder2 valueHolder2) {
        this.source = configObservableFactory;
        this.loader = valueHolder2;
    }
}
