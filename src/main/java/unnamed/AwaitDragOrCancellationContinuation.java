/*
 * Suspension frame for awaitDragOrCancellation. It keeps the resume label, the last result, and
 * the scope and pointer saved across a suspension, and resumes by re-entering the helper with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureDetectorKt", f = "DragGestureDetector.kt", l = 1048, m = "awaitDragOrCancellation-rnUCldI")
public final class AwaitDragOrCancellationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PointerInputScope scope;
    public PointerRef pointerRef;

    public AwaitDragOrCancellationContinuation(Continuation completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so the helper takes its state from this frame
        // rather than from the null and 0L arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return DragGestureHelper.awaitDragOrCancellation(null, 0L, this);
    }
}
