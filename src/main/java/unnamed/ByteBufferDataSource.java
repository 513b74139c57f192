/*
 * Serves an in-memory ByteBuffer as a MediaDataSource. The size is the buffer's limit, and each
 * read moves the buffer's position to the requested offset before copying. close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long position, byte[] target, int offset, int size) {
        ByteBuffer byteBuffer = this.buffer;
        // Example: with limit 100, position 100 returns -1, while position 90 with size 20 copies
        // and returns 10.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        byteBuffer.position((int) position);
        int count = Math.min(size, byteBuffer.remaining());
        byteBuffer.get(target, offset, count);
        return count;
    }
}
