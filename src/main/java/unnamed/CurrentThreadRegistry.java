/*
 * Keeps one thread context per thread in a static ThreadLocal. A thread's first request builds a
 * blocking context around that thread, and later requests from the same thread get that same
 * object back.
 */
package unnamed;

public final class CurrentThreadRegistry {
    public static final ThreadLocal<ThreadContext> threadLocal = new ThreadLocal<>();

    // Lazily creates one context per thread, bound to that thread
    public static ThreadContext getCurrent() {
        ThreadLocal<ThreadContext> threadLocal2 = threadLocal;
        ThreadContext context = threadLocal2.get();
        if (context != null) {
            return context;
        }
        BlockingThreadContext created = new BlockingThreadContext(Thread.currentThread());
        threadLocal2.set(created);
        return created;
    }
}
