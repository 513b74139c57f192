/*
 * List head node that, while it is constructed, records whether any owner in its parent chain
 * already reports itself removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LinkedListHead extends LinkedNode {
    public final boolean removed;

    @Override
    public final boolean isRemoved() {
        return this.removed;
    }

    @Override
    public final boolean isHead() {
        return true;
    }

    /**
     * The parent is set by initParent before the walk, because the walk starts from the parent
     * read through the shared updater.
     */
    public LinkedListHead(CoroutineJob coroutineJob) {
        super(true);
        initParent(coroutineJob);
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.updater;
        ParentJob parentJob = (ParentJob) atomicReferenceFieldUpdater.get(this);
        NodeHolder nodeHolder = parentJob instanceof NodeHolder ? (NodeHolder) parentJob : null;
        boolean found = false;
        // The walk goes from each holder to its owner, checks isRemoved, then reads that owner's
        // parent. It stops when a parent is not a NodeHolder.
        if (nodeHolder != null) {
            LinkedNode node = nodeHolder.getOwner();
            // Walk up the chain of owners until one reports removal or the chain ends.
            while (true) {
                if (node.isRemoved()) {
                    found = true;
                    break;
                }
                ParentJob nextParent = (ParentJob) atomicReferenceFieldUpdater.get(node);
                NodeHolder nextHolder = nextParent instanceof NodeHolder ? (NodeHolder) nextParent : null;
                if (nextHolder == null) {
                    break;
                }
                node = nextHolder.getOwner();
            }
        }
        // The flag is computed only once, so a removal that happens later is not reflected by
        // isRemoved.
        this.removed = found;
    }
}
