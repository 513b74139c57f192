/*
 * Builds a new DefaultCoroutineScope on every get() call, wrapping the CoroutineScopeHolder the
 * injected provider returns at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineDispatcherFactory implements Provider5 {
    public final CoroutineModule module;

    public final Provider6<CoroutineScopeHolder> dispatcherProvider;

    public CoroutineDispatcherFactory(CoroutineModule coroutineModule, ProviderFactory2 providerFactory2) {
        this.module = coroutineModule;
        this.dispatcherProvider = providerFactory2;
    }

    @Override
    public final Object get() {
        CoroutineScopeHolder coroutineScopeHolder = this.dispatcherProvider.get();
        // Throws if the provider yields null, so no scope wraps a null holder.
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "defaultDispatcher");
        return new DefaultCoroutineScope(coroutineScopeHolder);
    }
}
