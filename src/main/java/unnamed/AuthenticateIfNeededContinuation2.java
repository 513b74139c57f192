/*
 * Runs a one-shot authentication step as a coroutine body: it resets the sender's auth state,
 * authenticates synchronously, and on failure clears the shared dismiss flag and hands the failure
 * reason to the request runner's executor. The body has no suspension point, so each run finishes
 * within one call and returns Unit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.elrefen.commons.concurrent.JobConfig;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@CoroutineDebugInfo(
   c = "com.elrefen.apiclient.core.requestsender.ApiRequestSender$authenticateIfNeeded$2",
   f = "ApiRequestSender.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AuthenticateIfNeededContinuation2 extends SuspendLambda implements Function1 {
   public final ActionExecutor requestSender;
   public final DismissFlag dismissFlag;

   public AuthenticateIfNeededContinuation2(ActionExecutor requestSender, DismissFlag dismissFlag, Continuation<? super AuthenticateIfNeededContinuation2> completion) {
      super(1, (Continuation) completion);
      this.requestSender = requestSender;
      this.dismissFlag = dismissFlag;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      // Each create yields a fresh instance bound to the same sender and flag, so repeated
      // invocations act on that shared state.
      return (Continuation<Unit>) (Continuation) new AuthenticateIfNeededContinuation2(this.requestSender, this.dismissFlag, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object completion) {
      return ((AuthenticateIfNeededContinuation2) (Object) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      ActionExecutor sender = this.requestSender;
      sender.authState.reset();
      AuthenticationResult authResult = sender.authenticator.authenticate();
      // Only a Failed result triggers follow-up; any other result ends the step with nothing more
      // done.
      if (authResult instanceof AuthenticationResult.Failed) {
         this.dismissFlag.value = false;
         RetryingRequestRunner runner = sender.requestRunner;
         // Without a request runner, the failure is only recorded in the flag and no error handler
         // is submitted.
         if (runner != null) {
            AuthFailureReason reason = ((AuthenticationResult.Failed) authResult).reason;
            Intrinsics.checkNotNullParameter(reason, "reason");
            runner.executor.submit(JobConfig.DEFAULT, new ApiAuthErrorHandler(runner, reason));
         }
      }

      return Unit.INSTANCE;
   }
}
