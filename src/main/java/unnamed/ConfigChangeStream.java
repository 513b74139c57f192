package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the current config disposable in an AtomicReference, so it can be swapped atomically from
 * any thread.
 */
public final class ConfigChangeStream {
    public final AtomicReference latestConfig;

    public ConfigChangeStream(ConfigObservableFactory configObservableFactory) {
        Intrinsics.f(configObservableFactory, "listenToConfigChanges");
        this.latestConfig = new RunnableDisposable(Functions.b);
        ViewLifecycleUtils.createState(null);
    }

}
