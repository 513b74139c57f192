/*
 * Declares two operations: resuming a continuation after a delay, and running a block on timeout,
 * which returns a disposable handle.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayScheduler {

    void scheduleResumeAfterDelay(long delayMillis, ResumableContinuation continuation);

    DisposeHandle scheduleOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
