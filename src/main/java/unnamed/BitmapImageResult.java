/*
 * Wraps an already decoded Bitmap as a loader result. The nested factory casts the incoming model
 * to Bitmap and pairs it with the request's ParamHolder. Its load method then returns the bitmap
 * at once as a BitmapDrawable tagged as coming from memory.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.decode.DataSource;

public final class BitmapImageResult implements SuspendingLoader {
    public final Bitmap bitmap;
    public final ParamHolder options;

    public BitmapImageResult(Bitmap bitmap2, ParamHolder paramHolder) {
        this.bitmap = bitmap2;
        this.options = paramHolder;
    }

    @Override
    public final Object load(SuspendContinuation<? super FetchResult> continuation) {
        Resources resources = this.options.context.getResources();
        Bitmap bitmap2 = this.bitmap;
        return new DrawableResult(new BitmapDrawable(resources, bitmap2), false, DataSource.MEMORY);
    }

    public static final class BitmapImageDecoderFactory implements SuspendingLoader.Factory<Bitmap> {
        @Override
        public final SuspendingLoader create(Object obj, ParamHolder paramHolder, ImageLoaderHandle imageLoader) {
            // The cast assumes the model is a Bitmap, as the factory's type argument declares; any
            // other object throws ClassCastException here.
            return new BitmapImageResult((Bitmap) obj, paramHolder);
        }
    }
}
