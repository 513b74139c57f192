/*
 * Creates named font-loading threads that lower their own priority to background level before
 * running the given task.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    /**
     * Runs the delegate Runnable at background thread priority.
     */
    public static final class FontThread extends Thread {
        public final int priority;

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            priority = Process.THREAD_PRIORITY_BACKGROUND;
        }

        @Override
        public final void run() {
            // Process.setThreadPriority affects the calling thread. It must therefore run here, on
            // the new thread, and not in the constructor, which runs on the creator's thread.
            Process.setThreadPriority(priority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }
}
