/*
 * Creates threads for a worker pool and numbers their names from 1 with an atomic counter, so
 * concurrent calls never produce the same number. The daemon flag only picks the name prefix; this
 * code never sets the created thread's daemon status.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

public final class CountingThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public CountingThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        StringBuilder builder = StringBuilders.create(this.daemon ? "WM.task-" : "androidx.work-");
        // incrementAndGet returns the new value, so the first thread gets suffix 1, not 0.
        builder.append(this.threadCount.incrementAndGet());
        return new Thread(runnable, builder.toString());
    }
}
