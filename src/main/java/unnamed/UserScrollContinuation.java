/*
 * Holds a suspended userScroll call's state on a MouseWheelScrollingLogic between resumptions: one
 * spilled local, the resume label and the last result. Resuming flags the label and re-enters
 * userScroll with null arguments and this object.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.MouseWheelScrollingLogic", f = "MouseWheelScrollable.kt", l = 122, m = "userScroll")
public final class UserScrollContinuation extends ContinuationImpl {
    public MouseWheelScrollingLogic L$0;
    public int label;
    public Object result;
    public final MouseWheelScrollingLogic this$0;

    public UserScrollContinuation(MouseWheelScrollingLogic mouseWheelScrollingLogic, ContinuationImpl completion) {
        super(completion);
        this.this$0 = mouseWheelScrollingLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells userScroll this is a resumption to continue from the saved label, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.userScroll(null, null, this);
    }
}
