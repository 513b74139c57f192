/*
 * Metadata entry that keeps a reference to a ByteBuffer source.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends DataSources.Metadata {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
