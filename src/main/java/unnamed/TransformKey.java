package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A transformation of the app's own, named by its key: KeyedBitmapTransformation runs it inside an
 * image request and uses the key for equality and the disk cache key.
 */
public interface TransformKey {
    String getKey();

    Bitmap transform(BitmapPool pool, Bitmap toTransform);
}
