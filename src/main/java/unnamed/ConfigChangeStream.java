package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app-integrity config listener: keeps the current config subscription in an AtomicReference,
 * so it can be swapped atomically from any thread, and the latest config received in its state.
 */
public final class ConfigChangeStream {
    public final ConfigObservableFactory listenToConfigChanges;
    public AtomicReference latestConfig;
    /** The latest app-integrity config the highway announced; null until one arrives. */
    public final StateHolder config;

    public ConfigChangeStream(ConfigObservableFactory configObservableFactory) {
        Intrinsics.checkNotNullParameter(configObservableFactory, "listenToConfigChanges");
        this.listenToConfigChanges = configObservableFactory;
        this.latestConfig = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
        this.config = ViewLifecycleUtils.createState(null);
    }

    /**
     * Listens to the app-integrity config: each value that parses becomes the current config, one
     * that doesn't keeps the config before. Calling it again replaces the stored subscription.
     */
    public final void start() {
        this.latestConfig = (AtomicReference) this.listenToConfigChanges
                .monitorConfig(MonitoredConfigTag.APP_INTEGRITY, Object.class)
                .subscribe(result -> {
                    Object value = ((Result3) result).getRightOrNull();
                    if (value != null) {
                        this.config.setValue(value);
                    }
                });
    }
}
