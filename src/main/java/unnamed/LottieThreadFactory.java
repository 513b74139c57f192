/*
 * Creates non-daemon threads at maximum priority with numbered names. Each factory takes the next
 * pool number from the shared static counter when it is built, then numbers its own threads from
 * 1, giving names such as lottie-1-thread-1 and lottie-1-thread-2 for the first factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory of new threads for Lottie.
 */
public final class LottieThreadFactory implements ThreadFactory {
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public static final AtomicInteger POOL_COUNT = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        // Threads join the security manager's thread group when one is installed, and otherwise
        // the group of the thread that built the factory.
        this.group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = "lottie-" + POOL_COUNT.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = namePrefix + threadNumber.getAndIncrement();
        final Thread thread = new Thread(group, runnable, name, /* stackSize= */ 0);
        thread.setDaemon(false);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
