/*
 * Visitor for updateDragTarget's subtree search. It stops at the first node that the owner's
 * drag-and-drop manager tracks and that contains the drag position, and stores that node in the
 * shared holder. Nodes that fail either test let the search continue, so the holder stays empty
 * when none match.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;

public final class DropTargetSearchAction extends Lambda implements Function1 {
    public final SerializableHolder $holder;
    public final DragAndDropNode $owner;
    public final PermissionsRepository $dragEvent;

    public DropTargetSearchAction(SerializableHolder serializableHolder, DragAndDropNode dragAndDropNode, PermissionsRepository permissionsRepository) {
        super(1);
        this.$holder = serializableHolder;
        this.$owner = dragAndDropNode;
        this.$dragEvent = permissionsRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TraversableModifier candidate = (TraversableModifier) obj;
        // Every visited node is cast to DragAndDropNode, so the traversal must yield only that
        // type.
        DragAndDropNode dragAndDropNode = (DragAndDropNode) candidate;
        if (NodeTraversalUtils.requireOwner(this.$owner).getDragAndDropManager().isTracked(dragAndDropNode) && DropTargets.containsPosition(dragAndDropNode, DragEvents.positionOf(this.$dragEvent))) {
            this.$holder.value = candidate;
            return TraversableNode$Companion$TraverseDescendantsAction.CancelTraversal;
        }
        return TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
    }
}
