/*
 * Routes drag-and-drop events for a Compose modifier node between a delegate DragTarget held in
 * child and the node held in parent. updateDragTarget chooses that node on each call, starting and
 * ending targets as the choice changes, and records it in parent. dispatchDrag and dispatchDrop go
 * to child first and fall back to parent. endDrag ends both and clears parent, and r1 clears both
 * references.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import kotlin.jvm.internal.Intrinsics;

public final class DragAndDropNode extends Modifier.Node implements TraversableModifier, DragTarget, RemeasureListener {
    /**
     * Delegate that receives events when set. dispatchDrag, dispatchDrop and the update paths
     * consult it before parent.
     */
    public DragTarget child;
    /**
     * Holds the node chosen by the last updateDragTarget, or null; the name does not describe this
     * role.
     */
    public DragAndDropNode parent;
    public final ElementAppender nodeKey = ElementAppender.ALTERNATE;
    public long offset = 0;

    public DragAndDropNode() {
        this(null);
    }

    @Override // unnamed.DragTarget
    public final void dispatchDrag(PermissionsRepository permissionsRepository) {
        DragTarget dragTarget = this.child;
        if (dragTarget == null) {
            DragAndDropNode dragAndDropNode2 = this.parent;
            if (dragAndDropNode2 != null) {
                dragAndDropNode2.dispatchDrag(permissionsRepository);
                return;
            }
            return;
        }
        dragTarget.dispatchDrag(permissionsRepository);
    }

    @Override
    public final Object getNodeKey() {
        return this.nodeKey;
    }

    @Override
    public final void setOffset(long j) {
        this.offset = j;
    }

    @Override // unnamed.DragTarget
    public final boolean hasDragTarget(PermissionsRepository permissionsRepository) {
        // Asks parent first when it is set, and only otherwise child. With neither set, false is
        // returned.
        DragAndDropNode dragAndDropNode = this.parent;
        if (dragAndDropNode == null) {
            DragTarget dragTarget = this.child;
            if (dragTarget != null) {
                return dragTarget.hasDragTarget(permissionsRepository);
            }
            return false;
        }
        return dragAndDropNode.hasDragTarget(permissionsRepository);
    }

    @Override // unnamed.DragTarget
    public final void dispatchDragExit(PermissionsRepository permissionsRepository) {
        DescendantDragExitAction exitAction = new DescendantDragExitAction(permissionsRepository);
        // The action runs on this node first; the subtree is visited only if it returns
        // ContinueTraversal.
        if (exitAction.invoke(this) != TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
            return;
        }
        NodeTraversal.visitSubtree(this, exitAction);
    }

    @Override // unnamed.DragTarget
    public final void endDrag(PermissionsRepository permissionsRepository) {
        DragTarget dragTarget = this.child;
        if (dragTarget != null) {
            dragTarget.endDrag(permissionsRepository);
        }
        DragAndDropNode dragAndDropNode = this.parent;
        if (dragAndDropNode != null) {
            dragAndDropNode.endDrag(permissionsRepository);
        }
        // parent is cleared after both have been ended, so the next updateDragTarget starts with
        // no previous target.
        this.parent = null;
    }

    @Override // unnamed.DragTarget
    public final void updateDragTarget(PermissionsRepository permissionsRepository) {
        DragAndDropNode dragAndDropNode = this.parent;
        DragAndDropNode dragAndDropNode2;
        // The previous target is kept while it still contains the drag position. Otherwise a
        // subtree search, run only when a_3.r is true, fills holder with the new candidate.
        if (dragAndDropNode != null && DropTargets.containsPosition(dragAndDropNode, DragEvents.positionOf(permissionsRepository))) {
            dragAndDropNode2 = dragAndDropNode;
        } else {
            TraversableModifier found = null;
            if (a_3.r) {
                SerializableHolder holder = new SerializableHolder<>();
                NodeTraversal.visitSubtree(this, new DropTargetSearchAction(holder, this, permissionsRepository));
                found = (TraversableModifier) holder.value;
            }
            dragAndDropNode2 = (DragAndDropNode) found;
        }
        // A target was entered with none before: the new target starts and updates, and child is
        // ended.
        if (dragAndDropNode2 != null && dragAndDropNode == null) {
            dragAndDropNode2.dispatchDrag(permissionsRepository);
            dragAndDropNode2.updateDragTarget(permissionsRepository);
            DragTarget dragTarget = this.child;
            if (dragTarget != null) {
                dragTarget.endDrag(permissionsRepository);
            }
        } else if (dragAndDropNode2 == null && dragAndDropNode != null) {
            DragTarget dragTarget2 = this.child;
            if (dragTarget2 != null) {
                dragTarget2.dispatchDrag(permissionsRepository);
                dragTarget2.updateDragTarget(permissionsRepository);
            }
            dragAndDropNode.endDrag(permissionsRepository);
        } else if (!Intrinsics.areEqual(dragAndDropNode2, dragAndDropNode)) {
            if (dragAndDropNode2 != null) {
                dragAndDropNode2.dispatchDrag(permissionsRepository);
                dragAndDropNode2.updateDragTarget(permissionsRepository);
            }
            if (dragAndDropNode != null) {
                dragAndDropNode.endDrag(permissionsRepository);
            }
        } else if (dragAndDropNode2 != null) {
            dragAndDropNode2.updateDragTarget(permissionsRepository);
        } else {
            // There was no target before and there is none now, so the update goes to child.
            DragTarget dragTarget3 = this.child;
            if (dragTarget3 != null) {
                dragTarget3.updateDragTarget(permissionsRepository);
            }
        }
        // The recorded node becomes the previous target for the next call.
        this.parent = dragAndDropNode2;
    }

    @Override // unnamed.DragTarget
    public final void dispatchDrop(PermissionsRepository permissionsRepository) {
        DragTarget dragTarget = this.child;
        if (dragTarget == null) {
            DragAndDropNode dragAndDropNode2 = this.parent;
            if (dragAndDropNode2 != null) {
                dragAndDropNode2.dispatchDrop(permissionsRepository);
                return;
            }
            return;
        }
        dragTarget.dispatchDrop(permissionsRepository);
    }

    @Override
    public final void r1() {
        this.child = null;
        this.parent = null;
    }

    /**
     * The argument is ignored; child and parent start null and offset starts at 0.
     */
    public DragAndDropNode(Object o) {
    }
}
