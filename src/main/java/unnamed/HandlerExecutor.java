/*
 * Executor that posts each runnable to an Android handler's queue and rejects the task when the
 * post fails.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Throws NullPointerException for a null runnable before anything is posted.
        runnable.getClass();
        // post returns false when the handler's looper is quitting, and the task would then never
        // run.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
