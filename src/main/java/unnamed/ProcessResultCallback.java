/*
 * Handles the outcome of a retried request, then stops event tracking and releases the wake lock
 * held by the host's context.
 */
package unnamed;

public final class ProcessResultCallback implements RetryingRequestRunner.ResultCallback {
   public final ProcessHost host;

   public ProcessResultCallback(ProcessHost host) {
      this.host = host;
   }

   @Override
   public final void onComplete(ResultWrapper result) {
      OperationResult.handle(result, new PushSubscriptionHandler(1), null, 2);
      Object effect;
      if (result instanceof ResultWrapper.ResultError) {
         effect = ((ResultWrapper.ResultError)result).error;
      } else {
         // A result that is neither error nor value throws before cleanup, leaving the tracker and
         // wake lock untouched.
         if (!(result instanceof ResultWrapper.ResultValue)) {
            effect = new UnexpectedStateException();
            RuntimeException throwable = (RuntimeException)effect;
            throw throwable;
         }

         effect = ((ResultWrapper.ResultValue)result).value;
      }

      ProcessAppContext appContext = (ProcessAppContext)this.host.context;
      appContext.eventTracker.stop();
      appContext.wakeLock.release();
   }
}
