/*
 * A lazy holder that computes its value with initializer and publishes it with a compare-and-set
 * on field d rather than a lock. d holding UninitializedMarker means no value has been published
 * yet. getValue, toString and the static updater all read or swap that single field.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements LazyValue<T>, Serializable {
    // Looked up by name by the field updater below.
    public volatile Object d;
    public volatile Function0<? extends T> initializer;

    public static final AtomicReferenceFieldUpdater<SynchronizedLazy, Object> valueUpdater;

    public SynchronizedLazy() {
        throw null;
    }

    public SynchronizedLazy(int i) {
    }

    static {
        AtomicReferenceFieldUpdater<SynchronizedLazy, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "d");
        valueUpdater = updater;
    }

    @Override
    public final T getValue() {
        Object value = this.d;
        UninitializedMarker uninitialized = UninitializedMarker.INSTANCE;
        if (value != uninitialized) {
            return (T) value;
        }
        Function0 init = this.initializer;
        // Racing threads may each run the initializer, but only the first compareAndSet from the
        // marker publishes a value. Only that winning thread clears initializer.
        if (init != null) {
            Object newValue = init.invoke();
            AtomicReferenceFieldUpdater<SynchronizedLazy, Object> updater = valueUpdater;
            do {
                if (updater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return (T) newValue;
                }
            } while (updater.get(this) == uninitialized);
        }
        // Also reached when initializer was already null because another thread published first.
        return (T) this.d;
    }

    @Override
    public final String toString() {
        // Reads d directly, so toString does not run the initializer when no value has been
        // published.
        if (this.d != UninitializedMarker.INSTANCE) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
