/*
 * Loads a URL into a top-bar action's image view through the holder's loader. It suspends until
 * the request finishes, then shows either the drawable or the placeholder on the holder's
 * dispatcher.
 */
package com.elrefen.messenger.topbar.ui

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.transform.Transformation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun TopBarActionViewHolder.setImageUrl(
    url: String,
    transformation: Transformation?
) {
    // Suspends until the image request either succeeds or fails.
    val drawable = suspendCancellableCoroutine<Drawable?> { cont ->
        with(loader) {
            initializer.initialize()

            imageLoader.enqueue(ImageRequest.Builder(context).apply {
                data(url)
                transformation?.let {
                    transformations(it)
                }
                // Both callbacks resume the continuation, so a failed load yields null instead of
                // an exception.
                target(onSuccess = {
                    cont.resume(it)
                }, onError = {
                    cont.resume(null)
                })
            }.build())
        }
    }

    withContext(dispatcher) {
        // A null drawable, which comes from the error callback, falls through to showing the
        // placeholder.
        drawable?.apply {
            binding.imageView.setImageDrawable(this)
        } ?: kotlin.run {
            placeholder.show()
        }
    }
}
