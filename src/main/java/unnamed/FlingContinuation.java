/*
 * Coroutine continuation that carries the suspended state of applyToFling, storing the resume
 * result and re-entering that method.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect", f = "AndroidOverscroll.android.kt", l = { 688, 720 }, m = "applyToFling-BMRW4eQ")
public final class FlingContinuation extends ContinuationImpl {
    public long J$0;
    public AndroidEdgeEffectOverscrollEffect L$0;
    public int label;
    public Object result;
    public final AndroidEdgeEffectOverscrollEffect this$0;

    public FlingContinuation(final AndroidEdgeEffectOverscrollEffect this$0, final ContinuationImpl c) {
        super(c);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the high bit of label marks the call as a resume, so applyToFling continues from
        // the saved label and fields rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyToFling(0L, null, this);
    }
}
