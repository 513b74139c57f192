/*
 * Suspension frame for the flow library's invokeSafely: on resume it stores the result, sets the
 * label's sign bit and re-enters invokeSafely with itself.
 */
package unnamed;

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__EmittersKt", f = "Emitters.kt", l = 212, m = "invokeSafely$FlowKt__EmittersKt")
public final class InvokeSafelyContinuation<T> extends ContinuationFrame {
    public Throwable exception;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return CoordinateUtils.invokeSafely(null, null, null, this);
    }

    public InvokeSafelyContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
