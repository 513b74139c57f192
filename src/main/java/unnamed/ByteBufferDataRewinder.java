/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory wraps each buffer in a
 * rewinder, and each rewindAndGet call resets the position to zero before handing back the same
 * buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

public final class ByteBufferDataRewinder implements DataRewinder<ByteBuffer> {
    public ByteBufferDataRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {

    }

    @Override
    public ByteBuffer rewindAndGet() {
        // Only the position moves, so reads restart at byte zero.
        buffer.position(0);
        return buffer;
    }

    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferDataRewinder(data);
        }
    }
}
