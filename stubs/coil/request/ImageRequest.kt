// Stand-in for Coil's ImageRequest (not served): what to load (a URL, file, path, Uri or drawable
// resource id), the transformations to apply and the callbacks that receive the result.
package coil.request

import android.content.Context
import android.graphics.drawable.Drawable
import coil.transform.Transformation

class ImageRequest private constructor(
    val context: Context,
    val data: Any?,
    val transformations: List<Transformation>,
    val onStart: (Drawable?) -> Unit,
    val onError: (Drawable?) -> Unit,
    val onSuccess: (Drawable) -> Unit,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var transformations: List<Transformation> = emptyList()
        private var onStart: (Drawable?) -> Unit = {}
        private var onError: (Drawable?) -> Unit = {}
        private var onSuccess: (Drawable) -> Unit = {}

        fun data(data: Any?) = apply { this.data = data }

        fun transformations(vararg transformations: Transformation) = apply {
            this.transformations = transformations.toList()
        }

        fun target(
            onStart: (Drawable?) -> Unit = {},
            onError: (Drawable?) -> Unit = {},
            onSuccess: (Drawable) -> Unit = {},
        ) = apply {
            this.onStart = onStart
            this.onError = onError
            this.onSuccess = onSuccess
        }

        fun build() = ImageRequest(context, data, transformations, onStart, onError, onSuccess)
    }
}
