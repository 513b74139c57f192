/*
 * Continuation for a suspended catchImpl call in kotlinx.coroutines flow error handling; it stores
 * the resumed result and label, then re-enters kh8.b with itself.
 */
package unnamed;

@cu1(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 152, m = "catchImpl")
public final class CatchImplContinuation<T> extends wh1 {

    public Object result;

    public int label;

    public nd7 collector;

    public CatchImplContinuation(th1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the re-entered call reads
        // result instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return kh8.b(null, null, this);
    }
}
