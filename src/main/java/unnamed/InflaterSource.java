/*
 * Decompresses a DEFLATE stream from a buffered source into a segmented buffer. read loops over
 * readInflated, which gives the Inflater at most one source segment at a time and inflates into
 * the sink's tail segment. It then skips from the source only the bytes the Inflater used.
 * pendingInputBytes counts input handed over but not yet skipped. Reading ends with data, with -1
 * once the stream is finished or needs a dictionary, or with EOFException if the source runs dry
 * first.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;

public final class InflaterSource implements Source2 {
    public boolean closed;
    public final Inflater inflater;
    public int pendingInputBytes;
    public final RealBufferedSource source;

    public InflaterSource(RealBufferedSource realBufferedSource, Inflater inflater) {
        this.source = realBufferedSource;
        this.inflater = inflater;
    }

    public final long readInflated(DataBuffer dataBuffer, long j) throws EOFException {
        Inflater inflater = this.inflater;
        Intrinsics.checkNotNullParameter(dataBuffer, "sink");
        if (j < 0) {
            throw new IllegalArgumentException(StringConcat.append(j, "byteCount < 0: ").toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (j == 0) {
            return 0L;
        }
        try {
            BufferSegment segment = dataBuffer.writableSegment(1);
            // The count is capped to the free room in the tail segment of 8192 bytes; for limit
            // 8000 and j 1000 it is 192.
            int min = (int) Math.min(j, 8192 - segment.limit);
            boolean z = inflater.needsInput();
            RealBufferedSource realBufferedSource = this.source;
            // Input is set only after the Inflater has used what it had, so the same bytes are
            // never fed twice.
            if (z && !realBufferedSource.exhausted()) {
                BufferSegment bufferSegment = realBufferedSource.buffer.head;
                Intrinsics.checkNotNull(bufferSegment);
                int i2 = bufferSegment.limit;
                int i3 = bufferSegment.pos;
                int i4 = i2 - i3;
                // The segment's bytes stay in the source for now; they are skipped below once the
                // Inflater shows how many it used.
                this.pendingInputBytes = i4;
                inflater.setInput(bufferSegment.data, i3, i4);
            }
            int inflate = inflater.inflate(segment.data, segment.limit, min);
            int i5 = this.pendingInputBytes;
            if (i5 != 0) {
                // Bytes used are those given minus those the Inflater still holds: 100 given with
                // 30 remaining skips 70 and leaves 30 pending.
                int remaining = i5 - inflater.getRemaining();
                this.pendingInputBytes -= remaining;
                realBufferedSource.skip(remaining);
            }
            if (inflate > 0) {
                segment.limit += inflate;
                long j2 = inflate;
                dataBuffer.size += j2;
                return j2;
            }
            // A tail segment that is still empty was only allocated by writableSegment, so it is
            // unlinked and returned to the pool.
            if (segment.pos == segment.limit) {
                dataBuffer.head = segment.pop();
                SegmentPool.recycle(segment);
            }
            return 0L;
        } catch (DataFormatException e) {
            // Malformed compressed data comes out as an IOException, rethrown unchecked.
            throw sneakyThrow(new IOException(e));
        }
    }

    @Override
    public final void close() {
        // Later closes do nothing, so end and the source close run once.
        if (this.closed) {
            return;
        }
        Inflater inflater = this.inflater;
        inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override // unnamed.Source2
    public final long read(DataBuffer dataBuffer, long j) {
        try {
            Intrinsics.checkNotNullParameter(dataBuffer, "sink");
            // One round may use up input without producing output, so reading goes on while the
            // source still has bytes.
            do {
                long readInflated = readInflated(dataBuffer, j);
                if (readInflated > 0) {
                    return readInflated;
                }
                Inflater inflater = this.inflater;
                // A round that produced nothing, with the stream finished or a dictionary needed,
                // ends reading with -1 rather than looping.
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            throw new EOFException("source exhausted prematurely");
        } catch (EOFException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.Source2
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
