/*
 * Continuation object for a suspending drag-stop call. invokeSuspend stores the resumed value in
 * result, sets label's sign bit by ORing Integer.MIN_VALUE while keeping the low bits, and calls
 * DragGestureNode.D1 with the owner, null and itself.
 */
package unnamed;

@DebugMetadata(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = {544}, m = "processDragStop")
public final class ProcessDragStopContinuation extends ContinuationImpl {
    public DragGestureNode node;
    public DragEvents.DragStopped event;
    public Object result;
    public int label;
    public final DragGestureNode owner;

    public ProcessDragStopContinuation(DragGestureNode dragGestureNode, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dragGestureNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DragGestureNode.D1(this.owner, null, this);
    }
}
