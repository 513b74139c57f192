/*
 * Continuation for DragGestureNode.processDragCancel: resuming stores the result, marks label as a
 * resumption with its sign bit, and calls processDragCancel again with this object.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.compose.foundation.gestures.DragGestureNode",
   f = "Draggable.kt",
   l = {552},
   m = "processDragCancel"
)
public final class ProcessDragCancelContinuation extends ContinuationImpl {
   public DragGestureNode savedNode;
   public Object result;
   public int label;
   public final DragGestureNode owner;

   public ProcessDragCancelContinuation(DragGestureNode owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DragGestureNode.processDragCancel(this.owner, this);
   }
}
