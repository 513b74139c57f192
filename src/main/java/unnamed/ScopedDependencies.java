/*
 * Holder with final fields that groups the application coroutine scope, a config source and an
 * event publisher, so they can be passed together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedDependencies {
    public final DefaultCoroutineScope applicationCoroutineScope;
    public final ConfigSource configSource;
    public final EventPublisher eventPublisher;

    public ScopedDependencies(DefaultCoroutineScope applicationCoroutineScope, ConfigSource configSource, EventPublisher eventPublisher) {
        // Only the scope is null-checked, so configSource and eventPublisher may be null.
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        this.applicationCoroutineScope = applicationCoroutineScope;
        this.configSource = configSource;
        this.eventPublisher = eventPublisher;
    }
}
