/*
 * A segment of a segmented channel that stores an element and a state for each slot in one
 * AtomicReferenceArray of twice yl0.b cells. h cancels a slot, and an index at or above yl0.b
 * selects the same slot with an upper-half flag. It loops on the slot state: it moves an
 * ItemUpdateListener or WaiterEbWrapper to yl0.j (upper) or yl0.k by compare-and-set, clears the
 * element and reports the cleaned slot. It retries while the state is yl0.g or yl0.f.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedChannelSegment<E> extends ky7<SegmentedChannelSegment<E>> {
    public final ul0<E> channel;
    // Two cells per slot: element at 2 * index, state at 2 * index + 1
    public final AtomicReferenceArray stateArray;

    public SegmentedChannelSegment(long id, SegmentedChannelSegment<E> previous, ul0<E> bufferedChannel, int pointers) {
        super(id, previous, pointers);
        this.channel = bufferedChannel;
        this.stateArray = new AtomicReferenceArray(yl0.b * 2);
    }

    @Override
    public final int g() {
        return yl0.b;
    }

    @Override
    public final void h(int i, CoroutineContext coroutineContext) {
        boolean isUpperHalf;
        int slots = yl0.b;
        // Example: if yl0.b were 32, i = 35 would select slot 3 with the upper-half flag set.
        if (i >= slots) {
            isUpperHalf = true;
        } else {
            isUpperHalf = false;
        }
        if (isUpperHalf) {
            i -= slots;
        }
        this.stateArray.get(i * 2);
        while (true) {
            Object state = getState(i);
            boolean isListener = state instanceof ItemUpdateListener;
            ul0<E> bufferedChannel = this.channel;
            if (!isListener && !(state instanceof WaiterEbWrapper)) {
                if (state != yl0.j && state != yl0.k) {
                    // In states yl0.g and yl0.f the loop rereads the slot until another thread
                    // moves it on.
                    if (state == yl0.g || state == yl0.f) {
                        continue;
                    }
                    // yl0.i, yl0.d and yl0.l end the loop without any change; any other state
                    // throws IllegalStateException.
                    if (state != yl0.i && state != yl0.d && state != yl0.l) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    // A slot already at yl0.j or yl0.k only has its element cleared, with no
                    // slot-cleaned call.
                    setElement(i, null);
                    if (isUpperHalf) {
                        Intrinsics.checkNotNull(bufferedChannel);
                        return;
                    }
                }
            } else {
                // A failed compare-and-set means the state changed meanwhile, so the loop reads it
                // again.
                if (!casState(i, state, isUpperHalf ? yl0.j : yl0.k)) {
                    continue;
                }
                setElement(i, null);
                // Only the lower-half case asks onSlotCleaned to notify the channel.
                onSlotCleaned(i, !isUpperHalf);
                if (isUpperHalf) {
                    Intrinsics.checkNotNull(bufferedChannel);
                }
            }
            return;
        }
    }

    /**
     * Retries while compareAndSet fails but the cell still equals expected, and returns false only
     * once the cell holds a different value.
     */
    public final boolean casState(int i, Object expected, Object update) {
        int index = (i * 2) + 1;
        while (!this.stateArray.compareAndSet(index, expected, update)) {
            if (this.stateArray.get(index) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.stateArray.get((i * 2) + 1);
    }

    /**
     * The channel gets the slot's global index, i plus this.g times yl0.b (slot 3, g 2, yl0.b 32
     * gives 67); i() runs whether or not the channel is notified.
     */
    public final void onSlotCleaned(int i, boolean notifyChannel) {
        if (notifyChannel) {
            ul0<E> bufferedChannel = this.channel;
            Intrinsics.checkNotNull(bufferedChannel);
            bufferedChannel.M(((long) i) + (this.g * ((long) yl0.b)));
        }
        i();
    }

    public final void setElement(int i, Object element) {
        this.stateArray.set(i * 2, element);
    }

    public final void setState(int i, Object state) {
        this.stateArray.set((i * 2) + 1, state);
    }
}
