/*
 * Coroutine continuation for the awaitAllPointersUp suspend function: it stores the resume result
 * and re-enters that function with itself, while scope and pass keep values across the suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerEventPass;

@CoroutineDebugInfo(c = "androidx.compose.foundation.gestures.ForEachGestureKt", f = "ForEachGesture.kt", l = {84}, m = "awaitAllPointersUp")
public final class AwaitAllPointersUpContinuation extends SuspendContinuation
{
    public GestureScope scope;
    public PointerEventPass pass;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine marker that tells the re-entered
        // function it is resuming with this continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return ForEachGestures.awaitAllPointersUp(null, null, this);
    }

    public AwaitAllPointersUpContinuation(final Continuation continuation2) {
        super(continuation2);
    }
}
