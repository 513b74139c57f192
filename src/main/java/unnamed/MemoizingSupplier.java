/*
 * Computes a value lazily from a delegate supplier once and returns that same value on every later
 * call. Double-checked locking ensures that concurrent first callers run the delegate only once.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier<T> implements ValueSupplier<T> {
    public volatile ValueSupplier<T> delegate;
    /**
     * Volatile, so a thread that reads true also sees the value written before the flag was set;
     * value itself is not volatile and depends on this ordering.
     */
    public volatile boolean initialized;
    public T value;

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder();
        if (obj == null) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append("Suppliers.memoize(");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final T invoke() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    ValueSupplier<T> supplier = this.delegate;
                    // Calling invoke before a delegate is set throws NullPointerException.
                    Objects.requireNonNull(supplier);
                    T t = supplier.invoke();
                    this.value = t;
                    this.initialized = true;
                    // Releases the delegate once the value exists; toString then shows the
                    // computed value instead.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }
}
