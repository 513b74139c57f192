/*
 * Doubly linked node for a lock-free list, with links read and swapped through atomic field
 * updaters. Subclasses say when a node counts as removed. remove then splices the node out between
 * its nearest live neighbours and restarts when concurrent changes disturb either side. A next
 * link holding the closed marker reads as no successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConcurrentListNode<N extends ConcurrentListNode<N>> {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class,
            Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class,
            Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public ConcurrentListNode(Segment prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final N getNext() {
        Object next = NEXT_UPDATER.get(this);
        if (next == NotificationMapping.closedSymbol) {
            return null;
        }
        return (N) next;
    }

    // Unlinks this node by connecting its nearest non-removed neighbours, retrying while they change
    public final void remove() {
        // A node without a successor, whether its link is null or closed, stays linked.
        if (getNext() == null) {
            return;
        }
        outer: while (true) {
            AtomicReferenceFieldUpdater prevUpdater = ConcurrentListNode.PREV_UPDATER;
            ConcurrentListNode prev;
            for (prev = (ConcurrentListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (ConcurrentListNode) prevUpdater.get(prev)) {}
            ConcurrentListNode next = getNext();
            Intrinsics.checkNotNull(next);
            ConcurrentListNode following;
            // Stops at the last node even if it is removed, so next is never null afterwards.
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }
            while (true) {
                Object oldPrev = prevUpdater.get(next);
                // A successor whose back link was already cleared keeps it null; otherwise it gets
                // the found predecessor, which may be null.
                ConcurrentListNode newPrev = (ConcurrentListNode) oldPrev == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, next);
                        }
                        // If a neighbour was removed meanwhile, the splice is redone with fresh
                        // neighbours.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue outer;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == oldPrev);
            }
        }
    }

    public abstract boolean isRemoved();
}
