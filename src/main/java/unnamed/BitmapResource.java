/*
 * Wraps a non-null Bitmap as a resource whose size is the bitmap's byte size, and whose recycle
 * hands the bitmap back to a BitmapPool instead of freeing it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResource implements Resource2, Preparable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * Both arguments are checked, bitmap first, so a null bitmap is reported before a null pool.
     */
    public BitmapResource(BitmapPool bitmapPool2, Bitmap bitmap2) {
        Preconditions3.checkNotNullWithMessage(bitmap2, "Bitmap must not be null");
        this.bitmap = bitmap2;
        Preconditions3.checkNotNullWithMessage(bitmapPool2, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool2;
    }

    /**
     * Null-tolerant factory: a null bitmap gives null instead of the constructor's failure, while
     * a null pool is still rejected.
     */
    public static BitmapResource create(BitmapPool bitmapPool2, Bitmap bitmap2) {
        if (bitmap2 == null) {
            return null;
        }
        return new BitmapResource(bitmapPool2, bitmap2);
    }

    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getSize() {
        return ObjectEquality.getBitmapByteSize(this.bitmap);
    }

    @Override
    public final void prepareToDraw() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public final void recycle() {
        this.bitmapPool.put(this.bitmap);
    }
}
