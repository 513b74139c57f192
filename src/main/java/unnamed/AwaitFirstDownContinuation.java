/*
 * Saves the state of a paused awaitFirstDown call: the scope, pointer pass and unconsumed flag it
 * works with, plus the resume label and the value it is resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerEventPass;

@DebugMetadata(c="androidx.compose.foundation.gestures.TapGestureDetectorKt", f="TapGestureDetector.kt", l={291}, m="awaitFirstDown")
public final class AwaitFirstDownContinuation
extends ContinuationImpl {
    public PointerInputScope scope;
    public PointerEventPass pass;
    public boolean requireUnconsumed;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the next call as a resume of this continuation.
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }

    public AwaitFirstDownContinuation(Continuation completion) {
        super(completion);
    }
}
