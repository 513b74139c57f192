/*
 * Builds decode options for an image load request by choosing a bitmap config, memory cache
 * policy, scale and inexact-size flag. It draws on the request, the target size and the loader
 * options. A predicate picked once in the constructor from the SDK level decides whether hardware
 * bitmaps are usable for a given size. shouldAllowHardware adds per-request and per-view checks on
 * top of that.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import coil.request.CachePolicy;
import coil.size.Scale;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestFactory {

	public final CacheStore cacheStore;
	public final LoaderOptions options;
	public final PredicateCallback connectivityObserver;

	public ImageRequestFactory(CacheStore cacheStore, LoaderOptions options) {
		this.cacheStore = cacheStore;
		this.options = options;
		int i = Build.VERSION.SDK_INT;
		// Before API 26, or when BuildFlags.hardwareDisabled is set, the predicate always rejects.
		// On API 26 and 27 it is Api26Predicate, and later versions always accept. Example: SDK 28
		// with the flag off gives ConstantPredicate(true).
		connectivityObserver = i >= Build.VERSION_CODES.O ? (BuildFlags.hardwareDisabled ? new ConstantPredicate(false) : (i == Build.VERSION_CODES.O || i == Build.VERSION_CODES.O_MR1 ? new Api26Predicate() : new ConstantPredicate(true))) : new ConstantPredicate(false);
	}

	/**
	 * Whichever branch runs, the returned result holds the request and the throwable, with null as
	 * its first argument.
	 */
	public static ImageErrorResult createErrorResult(ImageLoadRequest request, Throwable throwable) {
		if (throwable instanceof ApiException) {
			request.getClass();
			request.defaults.getClass();
			RequestDefaults sourceInfo = RequestSupport.DEFAULTS;
		} else {
			request.defaults.getClass();
			RequestDefaults sourceInfo = RequestSupport.DEFAULTS;
		}

		return new ImageErrorResult(null, request, throwable);
	}

	/**
	 * A non-hardware config always passes. A hardware config needs request.allowHardware. For a
	 * view target, an attached view must also be hardware accelerated, while a detached view
	 * passes.
	 */
	public static boolean shouldAllowHardware(ImageLoadRequest request, Bitmap.Config requestedConfig) {
		if (!BitmapConfigs.isHardware(requestedConfig)) {
			return true;
		}
		if (request.allowHardware) {
			ImageTarget target = request.target;
			if (target instanceof ViewImageTarget) {
				View view = ((ViewImageTarget) target).getView();
				return !view.isAttachedToWindow() || view.isHardwareAccelerated();
			}

			return true;
		}

		return false;
	}

	public final DecodeOptions createRequestOptions(ImageLoadRequest request, TargetSize size) {
		// True when the request has transformations and its config is not listed in
		// TransformationConfigs.SUPPORTED; it then forces ARGB_8888.
		boolean allowRgb565 = !request.transformations.isEmpty() && !ArrayUtils.contains(TransformationConfigs.SUPPORTED, request.bitmapConfig);
		// Also falls back to ARGB_8888 when a hardware config is requested but shouldAllowHardware
		// or the SDK predicate rejects it for this size.
		Bitmap.Config requestedConfig = (allowRgb565 || (BitmapConfigs.isHardware(request.bitmapConfig) && (!shouldAllowHardware(request, request.bitmapConfig) || !connectivityObserver.accept(size))))
				? Bitmap.Config.ARGB_8888
				: request.bitmapConfig;
		CachePolicy memoryCachePolicy = options.cachingEnabled
				? request.cachePolicy
				: CachePolicy.DISABLED;
		// If either dimension is Undefined, scale becomes FIT regardless of the request's own
		// scale.
		Scale defaultScale = (Intrinsics.areEqual(size.width, Dimension.Undefined.INSTANCE)
				|| Intrinsics.areEqual(size.height, Dimension.Undefined.INSTANCE))
				? Scale.FIT
				: request.scale;
		// Requires the request to permit it, no transformations, and a chosen config other than
		// ALPHA_8.
		boolean allowInexactSize = request.rgb565Allowed
				&& request.transformations.isEmpty()
				&& (requestedConfig != Bitmap.Config.ALPHA_8);

		return new DecodeOptions(
				request.context,
				requestedConfig,
				size,
				defaultScale,
				RequestSupport.inexactSizeAllowed(request),
				allowInexactSize,
				request.premultipliedAlpha,
				request.diskCacheKey,
				request.headers,
				request.tags,
				request.memoryPolicy,
				request.diskPolicy,
				memoryCachePolicy
		);
	}
}
