/*
 * Wraps ObjectPool so that acquire and release both run under one private lock, which lets several
 * threads share the pool.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends ObjectPool {

    public final Object lock;

    public SynchronizedPool(int i) {
        super(i, 1);
        this.lock = new Object();
    }

    @Override
    public final boolean release(T t) {
        // A null instance is rejected before the lock is taken.
        Intrinsics.checkNotNullParameter(t, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(t);
        }
        return released;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
