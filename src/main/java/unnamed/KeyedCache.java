/*
 * Pairs a BoundedCache built with 500L with PooledKey wrappers. obtain first polls a static pool
 * for a wrapper and allocates a new one only when the pool is empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyedCache<A, B> {
    public final BoundedCache cache = new BoundedCache(500L);

    public static final class PooledKey<A> {
        public static final ArrayDeque pool;
        public A key;

        static {
            char[] chars = ObjectEquality.CHAR_TABLE;
            pool = new ArrayDeque<>(0);
        }

        public static PooledKey obtain(Object model) {
            ArrayDeque arrayDeque = pool;
            PooledKey pooledKey;
            // The pool is static and shared, so the poll is synchronized. Setting the key happens
            // outside the lock, because the polled wrapper then belongs to this caller alone.
            synchronized (arrayDeque) {
                pooledKey = (PooledKey) arrayDeque.poll();
            }
            if (pooledKey == null) {
                pooledKey = new PooledKey<>();
            }
            pooledKey.key = model;
            return pooledKey;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof PooledKey) {
                PooledKey pooledKey = (PooledKey) obj;
                // Equality and hash both use the wrapped key, so wrappers of equal models match. A
                // wrapper holding a null key throws a NullPointerException here.
                if (this.key.equals(pooledKey.key)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode();
        }
    }
}
