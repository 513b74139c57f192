/*
 * Runs work chosen by the variant: variant 0 treats the target as a Context and hands a
 * DeferredRunnable2 to a new single-thread executor, and any other variant reconfigures the target
 * WebViewPresenter with its default arguments.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int variant;
    public final Object target;

    public StartupTask(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Context context = (Context) this.target;
                // With core size 0, maximum 1 and an unbounded queue, at most one worker thread
                // runs, and it ends once idle because keep-alive is zero.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new DeferredRunnable2(context, 0));
                return;
            default:
                WebViewPresenter.reconfigure$default((WebViewPresenter) this.target, false, 1);
                return;
        }
    }
}
