/*
 * Holds the suspended state for RelativeScroller.scrollBy and re-enters it when resumed.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.ui.scrollcapture.RelativeScroller", f = "ComposeScrollCaptureCallback.android.kt", l = 296, m = "scrollBy")
public final class ScrollByContinuation extends ContinuationImpl {
    public int label;
    public RelativeScroller previousScroller;
    public Object result;
    public final RelativeScroller scroller;

    public ScrollByContinuation(RelativeScroller relativeScroller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scroller = relativeScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, and scrollBy is re-entered with a zero
        // offset and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.scroller.scrollBy(0.0f, this);
    }
}
