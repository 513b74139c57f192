/*
 * Continuation object for the suspending boundsUpdatesEventLoop$ui_release of an accessibility
 * delegate, holding that delegate plus fields for the loop's state between resumptions.
 */
package unnamed;

@ContinuationMetadata(
   c = "androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat",
   f = "AndroidComposeViewAccessibilityDelegateCompat.android.kt",
   l = {1916, 1951},
   m = "boundsUpdatesEventLoop$ui_release"
)
public final class BoundsUpdatesContinuation extends ContinuationImpl {
   public androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat owner;
   public IdSet currentItem;
   public StateIterator currentIterator;
   public Object result;
   public int label;
   public final androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate;

   public BoundsUpdatesContinuation(androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat delegate, ContinuationImpl completion) {
      super(completion);
      this.accessibilityDelegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On resume the incoming value is stored in result, the sign bit of label is set with
      // Integer.MIN_VALUE, and the loop is called again with this same object, so it receives its
      // own continuation back.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.accessibilityDelegate.boundsUpdatesEventLoop$ui_release(this);
   }
}
