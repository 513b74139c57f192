/*
 * Turns a result's drawable into a bitmap, first redrawing it if its config is not in the
 * supported set. Each interceptor is then applied in list order with the requested size, and
 * cancellation is checked after every step. The final bitmap is wrapped in a new BitmapDrawable
 * result that keeps the original sampling flag, data source and disk cache key.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.engineTransform(
    engine: EngineCore,
    result: EngineResult,
    options: ParamHolder,
    transformations: List<EngineInterceptor>,
    eventListener: ComponentRegistry,
    scope: ImageScope
): EngineResult {
    // A bitmap whose config is not supported for transformations is redrawn first
    val inputBitmap = if (result.drawable is BitmapDrawable) {
        val bitmap = (result.drawable as BitmapDrawable).bitmap
        // A bitmap with a null config is checked as ARGB_8888; otherwise the drawable is redrawn
        // using the options' config, size, scale and inexact-size flag.
        if ((bitmap.config ?: Bitmap.Config.ARGB_8888) in TransformationConfigs.supported) bitmap else BitmapConverter.convert(
            result.drawable,
            options.config,
            options.size,
            options.scale,
            options.allowInexactSize
        )
    } else BitmapConverter.convert(result.drawable, options.config, options.size, options.scale, options.allowInexactSize)

    var transformedBitmap = inputBitmap

    val entries: List<EngineInterceptor> = transformations

    val lastIndex = entries.size.minus(1)
    var index = 0
    // With an empty list lastIndex is -1, so the loop is skipped and the input bitmap is wrapped
    // unchanged.
    if (index <= lastIndex) do {
        val transformation = entries.get(index)
        val size = options.size

        // The cast throws ClassCastException if an interceptor returns anything other than a
        // Bitmap.
        transformedBitmap =
            transformation.intercept(transformedBitmap, size) as Bitmap
            // Throws CancellationException once the scope is cancelled, so remaining
            // transformations are not run.
            this.ensureActive()
            if (index == lastIndex) break

    } while (++index <= lastIndex)

    val transformedDrawable: BitmapDrawable = BitmapDrawable(
        scope.context.resources,
        transformedBitmap
    )
    return EngineResult(
        transformedDrawable,
        result.isSampled,
        result.dataSource,
        result.diskCacheKey
    )
}
