/*
 * Reads ahead in an upstream buffered source without consuming it: bytes are copied out of the
 * upstream's buffer starting at position, which advances only here. The segment and segmentPos
 * captured from the buffer head reveal whether the upstream was read in the meantime. Once that
 * happens, this source can no longer be read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PeekSource implements Source2 {
    public boolean closed;
    public final DataBuffer buffer;
    public long position;
    public BufferSegment segment;
    public int segmentPos;
    public final BufferedByteSource upstream;

    /**
     * If the buffer is empty at construction, segment stays null and segmentPos is -1 until a read
     * captures the head.
     */
    public PeekSource(BufferedByteSource bufferedByteSource) {
        this.upstream = bufferedByteSource;
        this.buffer = this.upstream.buffer2();
        BufferSegment bufferSegment = this.buffer.head;
        this.segment = bufferSegment;
        this.segmentPos = bufferSegment != null ? bufferSegment.pos : -1;
    }

    @Override
    public final long read(DataBuffer dataBuffer, long byteCount) {
        Intrinsics.checkNotNullParameter(dataBuffer, "sink");
        if (byteCount < 0) {
            String message = ErrorMessages.withValue(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        } else if (!this.closed) {
            Object currentSegment = this.segment;
            BufferSegment bufferSegment = this.buffer.head;
            // Reading is allowed only while the head segment and its offset are unchanged;
            // upstream consumption moves them and leads to the IllegalStateException.
            if (currentSegment == null || (currentSegment == bufferSegment && this.segmentPos == bufferSegment.pos)) {
                if (byteCount == 0) {
                    return 0;
                }
                // Asks the upstream to buffer at least one byte past position; false means end of
                // stream and yields -1.
                if (!this.upstream.request(this.position + 1)) {
                    return -1;
                }
                if (this.segment == null) {
                    BufferSegment bufferSegment2 = this.buffer.head;
                    if (bufferSegment2 != null) {
                        this.segment = bufferSegment2;
                        this.segmentPos = bufferSegment2.pos;
                    }
                }
                // Example: buffer size 10, position 4 and byteCount 8 copy 6 bytes from offset 4
                // and set position to 10.
                long min = Math.min(byteCount, this.buffer.size - this.position);
                this.buffer.copyTo(dataBuffer, this.position, min);
                this.position += min;
                return min;
            }
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        } else {
            throw new IllegalStateException("closed");
        }
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final i29 timeout() {
        return this.upstream.timeout();
    }
}
