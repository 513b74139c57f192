package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.elrefen.commons.log.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs jobs off the main thread and hands their results back on it.
 */
public final class JobDispatcher {
    public final Executor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JobDispatcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * A job cancelled before it starts does not run; a failing job is logged and its promise never
     * delivers a result.
     */
    public CancellablePromise execute(Callable<?> job) {
        CancellablePromise promise = new CancellablePromise(mainHandler);
        executor.execute(() -> {
            if (promise.isCancelled()) {
                return;
            }
            try {
                promise.resolve(job.call());
            } catch (Exception e) {
                Logger.e("JobDispatcher", "Job failed", e);
            }
        });
        return promise;
    }
}
