/*
 * Holds the suspended state of an awaitDown call: invokeSuspend stores the resumed result and
 * re-enters awaitDown with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.compose.foundation.text.selection.SelectionGesturesKt", f = "SelectionGestures.kt", l = 430, m = "awaitDown")
public final class AwaitDownContinuation extends ContinuationImpl {
   public PointerInputScope pointerEvent;
   public int label;
   public Object result;
   public AwaitDownContinuation(final Continuation continuation2) {
      super(continuation2);
   }
   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as being resumed rather than freshly
      // created.
      this.label |= Integer.MIN_VALUE;
      return SelectionGesturesKt.awaitDown(null, this);
   }
}
