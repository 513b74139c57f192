/*
 * Starts image loading for a request by building the interceptor chain at index 0 and returning
 * whatever its fetch produces; the bitmap only sets a presence flag.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.coroutineScope

internal suspend fun RealImagePipeline.executeMain(
    request: RealImageLoaderRequest,
    size: Size,
    eventListener: EventListener,
    bitmap: Bitmap?,
): Any = coroutineScope {
    // Runs the interceptor chain from its first interceptor
    val chain = ImageResultFetcher(
        request,
        interceptors,
        0,
        request,
        size,
        eventListener,
        bitmap != null,
    )
    chain.fetch(request)
}
