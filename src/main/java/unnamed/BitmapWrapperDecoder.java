/*
 * Decoder that accepts every source and wraps a BitmapHolder's bitmap as a pooled resource; width,
 * height and options are ignored.
 */
package unnamed;

public final class BitmapWrapperDecoder implements DataDecoder {
    public final BitmapPool bitmapPool;

    public BitmapWrapperDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }

    @Override
    public final Resource2 decode(Object source, int width, int height, DecodeOptions options) {
        // The cast is unconditional, so any other source type throws ClassCastException.
        return BitmapResources.obtain(this.bitmapPool, ((BitmapHolder) source).getBitmap());
    }
}
