/*
 * Bundles a config observable factory and a repository holder with a mutable reference. The
 * reference starts as a RunnableDisposable wrapping the RxJava empty runnable.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableHolder {

    public final ConfigObservableFactory source;

    public final BuzzRepositoryHolder scheduler;

    public AtomicReference pendingRef;

    public ObservableHolder(ConfigObservableFactory configObservableFactory, BuzzRepositoryHolder buzzRepositoryHolder) {
        this.source = configObservableFactory;
        this.scheduler = buzzRepositoryHolder;
        this.pendingRef = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
    }
}
