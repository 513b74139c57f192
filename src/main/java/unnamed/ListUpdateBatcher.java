/*
 * Holds at most one pending event in the lastEvent fields. Each incoming event either widens that
 * pending event or flushes it through dispatchLastEvent and then takes its place. Moves are never
 * merged: they flush first and pass straight through. Because the newest event stays pending, the
 * caller must call dispatchLastEvent when done, or that event never reaches the listener.
 */
package unnamed;

/**
 * Merges consecutive insert, remove and change events before passing them on.
 */
public final class ListUpdateBatcher implements ListUpdateListener {
    public final ListUpdateListener listener;
    /**
     * Event codes: 0 none pending, 1 insert, 2 remove, 3 change.
     */
    public int lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public ListUpdateBatcher(ListUpdateListener listUpdateListener) {
        this.listener = listUpdateListener;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        this.listener.onMoved(fromPosition, toPosition);
    }

    /**
     * Resets the type to 0 and the payload to null, so a second call in a row does nothing.
     * Position and count keep stale values but are not read while the type is 0.
     */
    public final void dispatchLastEvent() {
        int type = this.lastEventType;
        if (type == 0) {
            return;
        }
        ListUpdateListener listUpdateListener = this.listener;
        if (type == 1) {
            listUpdateListener.onInserted(this.lastEventPosition, this.lastEventCount);
        } else if (type == 2) {
            listUpdateListener.onRemoved(this.lastEventPosition, this.lastEventCount);
        } else if (type == 3) {
            listUpdateListener.onChanged(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
        }
        this.lastEventPayload = null;
        this.lastEventType = 0;
    }

    @Override
    public final void onInserted(int position, int count) {
        if (this.lastEventType == 1) {
            int lastPosition = this.lastEventPosition;
            // The merge rule is that the new insert must start inside or right after the pending
            // range. With a pending insert at 5 of 3 items, an insert at 8 of 2 gives position 5
            // and count 5, while an insert at 4 flushes.
            if (position >= lastPosition) {
                int lastCount = this.lastEventCount;
                if (position <= lastPosition + lastCount) {
                    this.lastEventCount = lastCount + count;
                    this.lastEventPosition = Math.min(position, lastPosition);
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        if (this.lastEventType == 2) {
            int lastPosition = this.lastEventPosition;
            // The merge rule is that the pending start must lie within the new removal's span.
            // With a pending removal at 5 of 2 items, removing 2 at 3 gives position 3 and count
            // 4, and removing 1 at 5 gives count 3.
            if (lastPosition >= position && lastPosition <= position + count) {
                this.lastEventCount += count;
                this.lastEventPosition = position;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        if (this.lastEventType == 3) {
            int lastPosition = this.lastEventPosition;
            int lastEnd = this.lastEventCount + lastPosition;
            if (position <= lastEnd) {
                int end = position + count;
                // Ranges must overlap or touch, and the payload must be the same reference rather
                // than merely equal. A pending change at 10 of 5 (end 15) followed by a change at
                // 13 of 5 (end 18) becomes position 10, count 8.
                if (end >= lastPosition && this.lastEventPayload == payload) {
                    this.lastEventPosition = Math.min(position, lastPosition);
                    this.lastEventCount = Math.max(lastEnd, end) - this.lastEventPosition;
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = payload;
        this.lastEventType = 3;
    }
}
