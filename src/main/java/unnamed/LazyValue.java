/*
 * Memoizes one value: the first getValue runs the initializer, stores its result and nulls the
 * initializer, and each later call returns the stored result.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements LazyRef<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object cachedValue;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.cachedValue = UninitializedValue.INSTANCE;
    }

    @Override
    public final T getValue() {
        // The UninitializedValue sentinel, not null, marks the empty state, so an initializer that
        // returns null is still run only once.
        if (this.cachedValue == UninitializedValue.INSTANCE) {
            Function0<? extends T> function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.cachedValue = function0.invoke();
            this.initializer = null;
        }
        return (T) this.cachedValue;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it calls getValue only once a value is already
        // stored.
        return this.cachedValue != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
