/*
 * Visitor that sends a drag-exit to each drag-and-drop node during a walk. A node whose a_3.r flag
 * is false is skipped together with its subtree. Any other node forwards the exit to its child
 * target and then clears child and parent, so the next update starts with no target.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

public final class DescendantDragExitAction extends Lambda implements Function1 {
    public final PermissionsRepository $dragEvent;

    public DescendantDragExitAction(PermissionsRepository permissionsRepository) {
        super(1);
        this.$dragEvent = permissionsRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DragAndDropNode dragAndDropNode = (DragAndDropNode) obj;
        if (!dragAndDropNode.a_3.r) {
            return TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        }
        DragTarget dragTarget = dragAndDropNode.child;
        if (dragTarget != null) {
            dragTarget.dispatchDragExit(this.$dragEvent);
        }
        dragAndDropNode.child = null;
        dragAndDropNode.parent = null;
        return TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
    }
}
