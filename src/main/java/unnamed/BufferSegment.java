/*
 * Holds up to 8192 bytes in one array, readable from pos up to limit, and links into a circular
 * doubly linked list through prev and next. push inserts a segment after this one and pop unlinks
 * this one. share hands out a second segment over the same array. writeTo adds byteCount bytes
 * from this segment's readable range at the sink's limit, first resetting the sink's pos to 0 when
 * its tail lacks room.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BufferSegment {
    public final byte[] data;
    public int limit;
    /**
     * Only an owner segment may be the sink of writeTo; views made by share are never owners.
     */
    public final boolean owner;
    public BufferSegment prev;
    public BufferSegment next;
    public int pos;
    /**
     * Once true, writeTo refuses to reset this segment's pos as a sink, because another segment
     * reads the same array.
     */
    public boolean shared;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        // A segment alone in its ring points to itself, so pop returns null rather than that
        // segment.
        if (bufferSegment == this) {
            bufferSegment = null;
        }
        BufferSegment previousSegment = this.prev;
        Intrinsics.checkNotNull(previousSegment);
        previousSegment.next = this.next;
        BufferSegment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment;
    }

    public final void push(BufferSegment bufferSegment) {
        // The new segment goes right after this one; this.next must already be set, so this
        // segment has to be linked first.
        Intrinsics.checkNotNullParameter(bufferSegment, "segment");
        bufferSegment.prev = this;
        bufferSegment.next = this.next;
        BufferSegment nextSegment = this.next;
        Intrinsics.checkNotNull(nextSegment);
        nextSegment.prev = bufferSegment;
        this.next = bufferSegment;
    }

    public final BufferSegment share() {
        // Marks this segment shared as well, so neither segment over the array can later have its
        // pos reset as a sink.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        byte[] sinkData = sink.data;
        if (sink.owner) {
            int sinkLimit = sink.limit;
            // Example: sink pos 100, limit 8000, byteCount 250 gives 8250, over 8192, but 8250 -
            // 100 = 8150 fits, so limit becomes 7900 and pos 0.
            if (sinkLimit + byteCount > 8192) {
                if (!sink.shared) {
                    int sinkPos = sink.pos;
                    if ((sinkLimit + byteCount) - sinkPos <= 8192) {
                        i40.f(sinkData, 0, sinkData, sinkPos, sinkLimit);
                        sink.limit -= sink.pos;
                        sink.pos = 0;
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    throw new IllegalArgumentException();
                }
            }
            byte[] sourceData = this.data;
            int writeOffset = sink.limit;
            int sourcePos = this.pos;
            i40.f(sourceData, writeOffset, sinkData, sourcePos, sourcePos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write");
    }
}
