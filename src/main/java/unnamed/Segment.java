/*
 * Base class for nodes in a concurrent linked list. It packs two counts into one atomic int: a
 * pointer count in steps of 65536 and a low count that rises by 1. A segment counts as removed
 * once that int equals getMaxSlots and a next node exists. Pointers can be added only while the
 * segment is not removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment<S extends Segment<S>> extends ConcurrentListNode<S> implements PendingState {
    // pointer count lives above bit 16, cleaned slot count below it
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
    private volatile int cleanedAndPointers$volatile;
    public final long segmentId;

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && getNext() != null;
    }

    public final boolean tryDecPointers() {
        // Drops one pointer. Returns true when that leaves the packed value at getMaxSlots with a
        // successor, meaning this call made the segment removed.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNext() != null;
    }

    public final void incPointers() {
        // Example: with getMaxSlots 32 and no pointers, the 32nd call calls remove.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        int i;
        do {
            i = cleanedAndPointersUpdater.get(this);
            if (i == getMaxSlots() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public abstract int getMaxSlots();

    public abstract void onSlotCleaned(int i, CoroutineContext coroutineContext);

    public Segment(long j, S s, int i) {
        super(s);
        this.segmentId = j;
        // The initial pointer count i is shifted into the high part, and the low count starts at
        // 0.
        this.cleanedAndPointers$volatile = i << 16;
    }
}
