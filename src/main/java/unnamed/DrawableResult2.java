/*
 * Fetches Drawable data from memory. Vector drawables, whether platform or CompatVectorDrawable,
 * are rasterized into a Bitmap whose config, size and scale come from the request options, and are
 * rewrapped as a BitmapDrawable; any other drawable passes through as is. The result always
 * carries DataSource.MEMORY and a flag that is true exactly when rasterization happened.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.decode.DataSource;
import coil3.size.Precision;

public final class DrawableResult2 implements Fetcher {

	public final Drawable drawable;
	public final ImageRequestOptions options;

	public DrawableResult2(Drawable drawable, ImageRequestOptions options) {
		this.drawable = drawable;
		this.options = options;
	}

	@Override
	public final Object fetch(Continuation<? super FetchResult> continuation) {
		Bitmap.Config[] configArr = BitmapUtils.VALID_CONFIGS;
		Drawable drawable = this.drawable;
		boolean isVectorDrawable = drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
		if (isVectorDrawable) {
			ImageRequestOptions options = this.options;
			// The last argument is true only for requests whose precision is Precision.INEXACT.
			Bitmap bitmap = DrawableConverter.toBitmap(
				drawable,
				ImageConfigMapper.toConfig(options),
				options.size,
				options.scale,
				options.precision == Precision.INEXACT
			);
			Resources resources = options.context.getResources();
			drawable = new BitmapDrawable(resources, bitmap);
		}
		return new ImageResult(
			ImageWrapper.wrap(drawable),
			isVectorDrawable,
			DataSource.MEMORY
		);
	}

	/**
	 * Casts the data to Drawable, so any other type throws ClassCastException.
	 */
	public static final class DrawableResultFactory implements Fetcher.Factory<Drawable> {
		@Override
		public final Fetcher create(Object data, ImageRequestOptions options, ExecuteInput input) {
			return new DrawableResult2((Drawable) data, options);
		}
	}
}
