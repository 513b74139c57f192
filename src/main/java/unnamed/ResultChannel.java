/*
 * A completable result built on a linked node. cancelWith tries to complete it with an
 * ExceptionResult for the given error, and awaitResult returns whatever awaitCompletion gives for
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultChannel<T> extends LinkedNode implements CompletableResult<T> {
   @Override
   public boolean cancelWith(Throwable error) {
      return this.tryComplete(new ExceptionResult(error, false));
   }

   @Override
   public Object awaitResult(SuspendCallback continuation) {
      Object result = this.awaitCompletion(continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   public ResultChannel(boolean active) {
      super(active);
   }
}
