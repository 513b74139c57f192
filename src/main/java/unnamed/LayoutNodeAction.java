/*
 * Function1 with two shared instances whose kind picks the behaviour: kind 0 treats the argument
 * as a LayoutNode, calls LayoutNode.c0 with false and 7 when node.g() is true, and returns Unit;
 * any other kind returns a ScrollCaptureCandidate's depth.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LayoutNodeAction extends LambdaBase implements Function1 {
   public static final LayoutNodeAction remeasureNodeAction = new LayoutNodeAction(1, 0);
   public static final LayoutNodeAction rawValueAction = new LayoutNodeAction(1, 1);
   public final int kind;

   public LayoutNodeAction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         LayoutNode node = (LayoutNode)value;
         if (node.g()) {
            LayoutNode.c0(node, false, 7);
         }

         return Unit.INSTANCE;
      default:
         return ((ScrollCaptureCandidate)value).depth;
      }
   }
}
