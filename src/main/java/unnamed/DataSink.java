/*
 * Closeable, flushable sink whose write takes an okio Buffer and a byte count, with an okio
 * Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    void write(okio.Buffer source, long byteCount);

    @Override
    void flush();

    okio.Timeout timeout();

    @Override
    void close();
}
