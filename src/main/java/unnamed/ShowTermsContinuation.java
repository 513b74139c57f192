/*
 * A continuation for the suspending showTermsAndConditionsSnackbarIfNeeded call. It keeps the
 * feedback provider and a label, and on each resumption stores the incoming result and calls the
 * suspend implementation again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationDebugInfo(
   c = "com.elrefen.messenger.openarea.ui.view.OpenAreaFeedbackProvider",
   f = "OpenAreaFeedbackProvider.kt",
   l = 19,
   m = "showTermsAndConditionsSnackbarIfNeeded$suspendImpl"
)
public final class ShowTermsContinuation extends ContinuationImpl {
   public OpenAreaFeedbackProvider owner;
   public Object result;
   public int label;
   public final OpenAreaFeedbackProvider feedbackProvider;

   public ShowTermsContinuation(OpenAreaFeedbackProvider feedbackProvider, ContinuationImpl $completion) {
      super($completion);
      this.feedbackProvider = feedbackProvider;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // Sets the sign bit of label before re-entering and leaves the lower bits as they were.
      label |= Integer.MIN_VALUE;
      return OpenAreaFeedbackProvider.showTermsAndConditionsSnackbarIfNeeded$suspendImpl(this.feedbackProvider, this);
   }
}
