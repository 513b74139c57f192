/*
 * Adapts a Lottie listener callback to a coroutine by casting the received result to a Throwable
 * and resuming the held continuation with that failure. It does nothing once the continuation has
 * completed.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import com.airbnb.lottie.LottieListener;

public final class ContinuationListener2<T> implements LottieListener {
    public final CancellableContinuation continuation;

    public ContinuationListener2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
        // A continuation that has already been resumed or cancelled is left alone, so a late
        // result cannot resume it a second time.
        if (this.continuation.isCompleted()) {
            return;
        }
        Intrinsics.checkNotNull(error);
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }
}
