/*
 * Bridges an HTTP call's callbacks to a coroutine continuation: a response or a failure resumes
 * the continuation, and invoke, used as a one-argument function, cancels the call and returns
 * Unit.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class CallbackContinuation implements HttpCallback, Function1 {
    public final HttpCall call;
    public final CancellableContinuation continuation;

    public CallbackContinuation(HttpCall call, CancellableContinuation cancellableContinuation) {
        this.call = call;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResponse(final HttpCall call, final HttpResponse response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public final void onFailure(final HttpCall call, final IOException ex) {
        // Failures reported after the call was canceled are not passed on, so a cancel made
        // through invoke does not also resume the continuation with an error.
        if (!call.isCanceled()) {
            this.continuation.resumeWith(CoroutineUtils.createFailure(ex));
        }
    }

    @Override
    public final Object invoke(final Object value) {
        final Throwable cause = (Throwable) value;
        try {
            this.call.cancel();
        } catch (final Throwable t) {
        }
        return Unit.INSTANCE;
    }
}
