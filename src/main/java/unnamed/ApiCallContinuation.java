/*
 * Keeps the suspended state of AccountWidgetApiClient.getDataCounterWidget: on resume,
 * invokeSuspend saves the delivered result and calls that method again with this object, so it
 * continues from its stored state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineMetadata(
   className = "com.elrefen.accountwidget.data.api.AccountWidgetApiClient",
   fileName = "AccountWidgetApiClient.kt",
   lineNumber = 79,
   methodName = "getDataCounterWidget"
)
public final class ApiCallContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Resume state read by getDataCounterWidget; invokeSuspend sets its sign bit.
    */
   public int stateBits;
   public final AccountWidgetApiClient apiClient;

   public ApiCallContinuation(AccountWidgetApiClient $receiver, ContinuationImpl $completion) {
      super($completion);
      this.apiClient = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      return this.apiClient.getDataCounterWidget(null, false, this);
   }
}
