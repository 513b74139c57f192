/*
 * Exposes a RealBufferedSource as an InputStream, working directly on that source's buffer,
 * underlying source and closed flag instead of keeping any state of its own. Each read serves
 * buffered bytes and refills from the underlying source in 8192-byte chunk requests only when the
 * buffer is empty. transferTo drains buffer segments straight into the output stream. Closing the
 * stream closes the shared source, and after that every read throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SourceInputStream extends InputStream {
    public final RealBufferedSource bufferedSource;

    public SourceInputStream(RealBufferedSource bufferedSource) {
        super();
        this.bufferedSource = bufferedSource;
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        DataBuffer buffer = bufferedSource.buffer;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        }
        long totalBytesWritten = 0L;

        // The loop runs while bytes are buffered or a refill succeeds, and ends only when the
        // buffer is empty and the source reports end.
        while (buffer.size != 0L || bufferedSource.source.read(buffer, 8192L) != -1L) {
            long size = buffer.size;
            totalBytesWritten += size;
            ByteUtils.checkOffsetAndCount(size, 0L, size);
            BufferSegment currentSegment = buffer.head;
            while (size > 0L) {
                Intrinsics.checkNotNull(currentSegment);
                // Writes each segment's readable range straight to out, then advances pos and
                // shrinks buffer.size by the same amount, keeping the two consistent.
                int dataLen = (int) Math.min(size, currentSegment.limit - currentSegment.pos);
                out.write(currentSegment.data, currentSegment.pos, dataLen);
                currentSegment.pos += dataLen;
                buffer.size -= dataLen;
                size -= dataLen;
                // A fully read segment is unlinked from the head and recycled, and the next
                // segment becomes the current one.
                if (currentSegment.pos == currentSegment.limit) {
                    BufferSegment toRecycle = currentSegment;
                    currentSegment = buffer.head = currentSegment.pop();
                    SegmentPool.recycle(toRecycle);
                }
            }
        }

        return totalBytesWritten;
    }

    @Override
    public int available() throws IOException {
        if (bufferedSource.closed) {
            throw new IOException("closed");
        } else {
            // Counts only already buffered bytes, capped at Integer.MAX_VALUE, and never reads
            // from the source.
            return (int) Math.min(bufferedSource.buffer.size, (long) Integer.MAX_VALUE);
        }
    }

    @Override
    public int read() throws IOException {
        DataBuffer buffer = bufferedSource.buffer;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        } else {
            // Masking with 255 maps the signed byte to 0..255, which keeps -1 for end of stream.
            // For example, byte -1 (0xFF) is returned as 255.
            return buffer.size == 0L
                    && bufferedSource.source.read(buffer, 8192L) == -1L ? -1 :
                    (int) buffer.readByte() & 255;
        }
    }

    @Override
    public int read(byte[] data, int offset, int byteCount) throws IOException {
        DataBuffer buffer = bufferedSource.buffer;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        } else {
            // Returns at most the bytes buffered after at most one refill, so it may return fewer
            // than byteCount. It returns -1 only when the buffer is empty and the source has
            // ended.
            ByteUtils.checkOffsetAndCount(data.length, offset, byteCount);
            return buffer.size == 0L
                    && bufferedSource.source.read(buffer, 8192L) == -1L ? -1 :
                    buffer.read(data, offset, byteCount);
        }
    }

    @Override
    public void close() {
        // Closes the shared buffered source, so that source also rejects further use.
        bufferedSource.close();
    }

    @Override
    public String toString() {
        return bufferedSource + ".inputStream()";
    }
}
