/*
 * Executes each task by posting it to the handler field, which must be set first.
 */
package unnamed;

import android.os.Handler;

public final class HandlerExecutor2 implements java.util.concurrent.Executor {
    public Handler handler;

    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
