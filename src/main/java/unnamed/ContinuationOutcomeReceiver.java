/*
 * Bridges an Android OutcomeReceiver into a continuation: the first callback, onResult or onError,
 * resumes it once, with the result or a Kotlin failure wrapping the error.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final CancellableContinuation2 continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(E error) {
        // Flipping the inherited flag from false to true lets only the first callback resume the
        // continuation; any later one is ignored.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(kotlin.ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(R result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
