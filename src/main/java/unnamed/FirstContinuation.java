/*
 * Continuation state for the suspending Flow first terminal. It keeps the locals needed across
 * suspension. On resume it stores the result, sets the sign bit of label and re-enters
 * FlowTerminals.first with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

@ContinuationDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 179, m = "first")
public final class FirstContinuation<T> extends ContinuationBase {
    public ValueHolder holder;
    public FirstValueCollector collector;
    public Object result;
    public int label;

    public FirstContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return FlowTerminals.first(null, null, this);
    }
}
