/*
 * A loader that returns an in-memory Drawable as a ud2 result whose source is MEMORY. Other
 * drawables pass through unchanged with the flag false. VectorDrawable and AnimatedDrawable
 * instances are drawn into a bitmap at the width, height, scale and precision given in params,
 * then wrapped in a BitmapDrawable with the flag true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

public final class DrawableFetchResult implements SuspendingLoader {
    public final Drawable drawable;
    public final ParamHolder params;

    public DrawableFetchResult(Drawable drawable, ParamHolder params) {
        this.drawable = drawable;
        this.params = params;
    }

    @Override
    public final Object load(Continuation<? super ny2> continuation) {
        boolean converted = true;
        Drawable drawable = this.drawable;
        boolean isVector = drawable instanceof VectorDrawable;
        Bitmap.Config[] configs = BitmapConfigs.configs;
        // Anything that is neither a VectorDrawable nor an AnimatedDrawable is returned as-is,
        // with the second ud2 argument false.
        if (!isVector && !(drawable instanceof AnimatedDrawable)) {
            return new ud2(drawable, false, DataSource.MEMORY);
        }
        // Vector drawables are rasterized to a bitmap
        Bitmap bitmap = DrawableConverter.toBitmap(drawable, this.params.width, this.params.height, this.params.scale, this.params.precision);
        // The params context's Resources give the new BitmapDrawable its display density.
        Resources resources = this.params.context.getResources();
        return new ud2(new BitmapDrawable(resources, bitmap), converted, DataSource.MEMORY);
    }

    /**
     * The factory casts the data object to Drawable, so a non-Drawable throws ClassCastException.
     * The fb7 argument is not used.
     */
    public static final class Factory implements SuspendingLoader.Factory<Drawable> {
        @Override
        public final SuspendingLoader create(Object obj, ParamHolder params, fb7 loader) {
            return new DrawableFetchResult((Drawable) obj, params);
        }
    }
}
