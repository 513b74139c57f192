/*
 * Continuation wrapper that cancels itself with a CoroutineTimeoutException when it runs as a
 * Runnable. The message comes from a TimeoutDiagnostics element found for the context when that
 * element returns one. Otherwise it defaults to "Timed out waiting for N ms", so a timeMillis of
 * 500 gives "Timed out waiting for 500 ms".
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class TimeoutCoroutine<U, T extends U> extends CancellableContinuationWrapper<T> implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, TimeoutContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        // Appends the timeout to the base name, for example "...(timeMillis=500)" for 500.
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        DelayScheduler element = DelaySchedulers.of(this.context);
        TimeoutDiagnostics diagnostics = element instanceof TimeoutDiagnostics ? (TimeoutDiagnostics) element : null;
        long timeMillis = this.timeMillis;
        String message = null;
        if (diagnostics != null) {
            RecyclerFactory.toDuration(timeMillis, DurationUnit.MILLISECONDS);
            message = diagnostics.timeoutMessage();
        }
        // This covers both the case with no diagnostics element and the case where the element
        // returns a null message.
        if (message == null) {
            message = "Timed out waiting for " + timeMillis + " ms";
        }
        cancelWith(new CoroutineTimeoutException(message, this));
    }
}
