/*
 * Fetcher for ByteArrayLoader that wraps the bytes in a ByteBuffer sharing the same array.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ByteArrayLoader.Fetcher<ByteBuffer> {
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer decode(byte[] bytes) {
        // Position starts at 0 and the limit equals the array length.
        return ByteBuffer.wrap(bytes);
    }
}
