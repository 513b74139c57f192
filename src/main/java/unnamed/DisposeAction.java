/*
 * A SaveableStateRegistry that decides whether a value can be saved through SaveableValueChecks.
 * Restoring values and registering providers are forwarded to a wrapped registry object.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.jvm.functions.Function0;

public final class DisposeAction implements SaveableStateRegistry {
    public final androidx.compose.runtime.saveable.b delegate;
    public final CacheRemovalAction validator;

    public DisposeAction(androidx.compose.runtime.saveable.b bVar, CacheRemovalAction cacheRemovalAction) {
        this.validator = cacheRemovalAction;
        this.delegate = bVar;
    }

    public final boolean canBeSaved(Object obj) {
        return SaveableValueChecks.canBeSaved(obj);
    }

    public final Object consumeRestored(String str) {
        // The key is passed to the delegate unchanged, and the delegate's result is returned as
        // is.
        return this.delegate.b(str);
    }

    public final SaveableStateRegistry.Entry registerProvider(String str, Function0<? extends Object> function0) {
        return this.delegate.c(str, function0);
    }
}
