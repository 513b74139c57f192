/*
 * Bridges a callback-style HTTP call to a suspended coroutine. A response resumes the continuation
 * with it, and a failure resumes it with a wrapped exception. Used as a Function1, it is the
 * cancellation handler that cancels the call.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class CallContinuationBridge implements HttpCallback, Function1 {

    public final HttpCall call;
    public final CancellableContinuation continuation;

    public CallContinuationBridge(HttpCall call, CancellableContinuation continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        // A failure from a canceled call is not reported; the continuation is left to its own
        // cancellation.
        if (call.isCanceled()) {
            return;
        }
        this.continuation.resumeWith(CoroutineUtils.createFailure(exception));
    }

    // Cancels the call when the awaiting coroutine is cancelled.
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Any exception from cancel is swallowed, so the cancellation handler never throws.
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }
}
