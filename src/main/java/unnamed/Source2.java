/*
 * Closeable byte source: read moves up to byteCount bytes into the given buffer and returns a long
 * count, and timeout exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface Source2 extends Closeable {
    long read(DataBuffer dataBuffer, long byteCount);

    Timeout timeout();
}
