/*
 * Exposes a ByteBuffer as a Source2. Each read first narrows the slice's limit to at most
 * byteCount bytes past its position, then hands the buffer to the DataBuffer. A read returns -1
 * once the position reaches the slice's capacity. Closing does nothing and no timeout applies.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource2 implements Source2 {
    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource2(ByteBuffer buffer) {
        // The slice starts at position 0 and has its own limit, so its capacity equals the bytes
        // that remained in the caller's buffer.
        this.buffer = buffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(DataBuffer dataBuffer, long byteCount) {
        if (this.buffer.position() == this.limit) {
            return -1;
        }
        int oldLimit = this.limit;
        int newLimit = (int) (this.buffer.position() + byteCount);
        ((Buffer) this.buffer).limit(newLimit <= oldLimit ? newLimit : oldLimit);
        return dataBuffer.write(this.buffer);
    }
}
