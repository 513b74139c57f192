/*
 * Decodes images held in a ByteBuffer by wrapping the buffer as a platform ImageDecoder source and
 * delegating to BitmapImageDecoder with the same size arguments and options.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements bl7 {
    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public final boolean b(Object source, ff6 options) {
        ByteBuffer buffer = (ByteBuffer) source;
        return true;
    }

    @Override
    public final Resource2 a(Object obj, int i, int i2, ff6 options) throws IOException {
        ByteBuffer source = (ByteBuffer) obj;
        return this.decoder.decode(ImageDecoder.createSource(source), i, i2, options);
    }
}
