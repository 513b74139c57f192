/*
 * Resumes a pending continuation with an error result wrapping the ErrorPayload passed to invoke.
 * If resuming throws, it treats the continuation as already resumed, logs the request's coordinate
 * at verbose level and returns Unit, so a late second error does not propagate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationResumer implements Function1 {
    public final PendingContinuation continuation;
    public final RequestModel<Object> request;

    public ContinuationResumer(PendingContinuation continuation, RequestModel request) {
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPayload error = (ErrorPayload) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        PendingContinuation continuation = this.continuation;
        // The coordinate is computed before resuming, so it is ready for the log message.
        String coordinate = ByteBufferFileEncoder.toCoordinateString(this.request);
        Result3.ResultError result3 = new Result3.ResultError<>(error);
        try {
            continuation.resumeWith(result3);
        } catch (Exception exception) {
            Logger.verbose("ApiHighway", "Continuation " + coordinate + " was already resumed, skipping");
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
