/*
 * Closeable holder of an Inflater that feeds an InflaterSource reading from a buffered DataBuffer;
 * close closes that source.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class ZlibStreamDecoder implements Closeable {
    public final DataBuffer buffer;
    public final InflaterSource source;
    public final boolean nowrap;
    public final Inflater inflater;

    public ZlibStreamDecoder(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new DataBuffer();
        // Passing true makes java.util.zip.Inflater expect raw deflate data, with no zlib header
        // or checksum.
        this.inflater = new Inflater(true);
        this.source = new InflaterSource(StreamUtils.buffer(buffer), inflater);
    }

    @Override
    public final void close() {
        source.close();
    }
}
