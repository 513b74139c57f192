/*
 * Fetcher for ByteArrayLoader that exposes the bytes as a ByteArrayInputStream reading directly
 * from the given array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class InputStreamDecoder implements ByteArrayLoader.Fetcher<InputStream> {
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream decode(byte[] bytes) {
        // Reads the array in place; closing this stream has no effect.
        return new ByteArrayInputStream(bytes);
    }
}
