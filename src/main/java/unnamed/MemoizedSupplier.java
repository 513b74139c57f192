/*
 * Computes the delegate's value once, then returns that same value on every later call, using
 * double-checked locking on a volatile flag.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier<T> implements Supplier2<T>, Serializable {
    public final Supplier2<T> delegate;
    /**
     * Volatile, so a thread that reads true also sees the value written before it. Transient, so a
     * deserialized copy starts uninitialized and calls the delegate again.
     */
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizedSupplier(Supplier2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    // The flag is set only after value is stored, so a reader never sees true
                    // alongside an unset value.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Before the first get the text shows the delegate; after it, the text shows the value,
        // for example Suppliers.memoize(<supplier that returned 42>).
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
