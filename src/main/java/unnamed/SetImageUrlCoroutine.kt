/*
 * Loads an image from a URL through the holder's bundle and shows it in the icon view, or shows
 * the placeholder when the result is null. The request runs inside a cancellable suspension whose
 * continuation goes to ImageCallback, so the view update waits until that continuation is resumed.
 */
package unnamed

import android.graphics.drawable.Drawable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class SetImageUrlCoroutine(
    private val holder: TopBarActionViewHolder,
    private val url: String,
    private val source: n69?
) {
    suspend fun run() {
        val levelBundle = holder.bundle

        val drawable: Drawable? = suspendCancellableCoroutine { continuation ->
            levelBundle.dependencies.prepare()

            val requestBuilder = py3.a(levelBundle.context)
            requestBuilder.c = url
            // With a null source, the request gets no transformations and no transformation label.
            source?.let { imageSource ->
                val imageSources: List<n69> = listOf(imageSource)
                // The extras are either already editable or have to be copied into a builder first
                val extrasBuilder = when (val extras = requestBuilder.m) {
                    is ov2.a -> extras
                    is ov2 -> ov2.a(extras).also { requestBuilder.m = it }
                    else -> throw AssertionError()
                }
                val transformations = l31.a(imageSources)
                // A null result removes the qy3.a entry instead of leaving an earlier value in the
                // extras.
                if (transformations != null) {
                    extrasBuilder.a[qy3.a] = transformations
                } else {
                    extrasBuilder.a.remove(qy3.a)
                }

                requestBuilder.b()["coil#transformations"] =
                    imageSources.joinToString(
                        transform = TransformationLabeler(StringBuilderHolder(), 2)
                    )
            }
            requestBuilder.d = ImageCallback(continuation, continuation, levelBundle)
            val imageRequest: py3 = requestBuilder.a()

            levelBundle.imageLoader.execute(imageRequest)
        }

        // Views are touched only in the holder's context, not in whatever context resumed the
        // suspension.
        withContext(holder.coroutineContext) {
            if (drawable != null) {
                holder.binding.iconView.setImageDrawable(drawable)
            } else {
                holder.placeholder.showPlaceholder()
            }
        }
    }
}
