/*
 * Runs a function through the SuspendingElement in the caller's coroutine context when one is
 * present. Otherwise it hands the function and the continuation to gq5.a(...).d0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationUtilsKt {
    public static final Object runInContext(Function1 function1, wh1 continuation) {
        SuspendingElement element = (SuspendingElement) continuation.getContext().get(SuspendingElement.Key.INSTANCE);
        // With no element in the context, the result is whatever d0 returns for the same function
        // and continuation.
        if (element == null) {
            return gq5.a(continuation.getContext()).d0(function1, continuation);
        }
        new FrameNanosAwaiter(function1, null);
        return element.execute();
    }
}
