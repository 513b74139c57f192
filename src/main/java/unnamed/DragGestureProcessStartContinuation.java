package unnamed;

/**
 * Continuation for the suspending `processDragStart` of `DragGestureNode`, keeping the objects it
 * needs across its two suspension points.
 */
@cu1(c = "androidx.compose.foundation.gestures.DragGestureNode", f = "Draggable.kt", l = {534, 537}, m = "processDragStart")
public final class DragGestureProcessStartContinuation extends wh1 {
    public LoadState.Success gestureOwner;
    public final sc2 gestureNode;
    public sc2 dragNode;
    public EmptyMarker2 startPosition;
    public Object result;

    public int stateLabel;

    public DragGestureProcessStartContinuation(sc2 node, wh1 continuation) {
        super(continuation);
        this.gestureNode = node;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as resumed, so `C1` continues from the saved
        // label rather than starting again.
        this.stateLabel |= Integer.MIN_VALUE;
        return sc2.C1(this.gestureNode, null, this);
    }
}
