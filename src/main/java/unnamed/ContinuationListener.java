/*
 * Lottie listener that passes a result on to a coroutine continuation, but only while that
 * continuation is not yet completed; a result that arrives later is dropped.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import com.airbnb.lottie.LottieListener;

public final class ContinuationListener<T> implements LottieListener {
   public final CancellableContinuation continuation;

   public ContinuationListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onResult(Object result) {
      CancellableContinuation continuation = this.continuation;
      if (!continuation.isCompleted()) {
         continuation.resumeWith(result);
      }

   }
}
