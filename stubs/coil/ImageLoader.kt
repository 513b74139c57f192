// Stand-in for Coil's ImageLoader (not served): loads the request's data on a background thread (a
// drawable resource id, a file or path, a content/file/resource Uri, or an http(s) URL), applies the
// transformations and hands the drawable to the request's callbacks on the main looper.
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import coil.request.ImageRequest
import coil.size.Size
import java.io.File
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

interface ImageLoader {
    fun enqueue(request: ImageRequest)

    class Builder(private val context: Context) {
        fun build(): ImageLoader = RealImageLoader(context.applicationContext ?: context)
    }
}

internal class RealImageLoader(private val context: Context) : ImageLoader {
    private val main = Handler(Looper.getMainLooper())

    override fun enqueue(request: ImageRequest) {
        // This stub always passes null to onStart, whereas Coil passes the request's placeholder
        // drawable.
        main.post { request.onStart(null) }
        executor.execute {
            val result = runCatching { load(request) }
            main.post {
                val drawable = result.getOrNull()
                // A failure reaches onError with null and its exception is dropped, whereas Coil
                // passes the request's error drawable.
                if (drawable != null) request.onSuccess(drawable) else request.onError(null)
            }
        }
    }

    private fun load(request: ImageRequest): Drawable {
        val data = request.data
        if (data is Int) {
            val drawable = context.getDrawable(data) ?: error("No drawable $data")
            if (request.transformations.isEmpty()) return drawable
        }
        var bitmap = decode(data) ?: error("Cannot decode $data")
        for (transformation in request.transformations) {
            // Each transformation gets the bitmap's own pixel size, whereas Coil passes the size
            // resolved for the target. No memory or disk cache is read or written here.
            bitmap = runBlocking { transformation.transform(bitmap, Size(bitmap.width, bitmap.height)) }
        }
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun decode(data: Any?): Bitmap? = when (data) {
        is Int -> BitmapFactory.decodeResource(context.resources, data)
        is File -> BitmapFactory.decodeFile(data.path)
        is Uri -> decodeUri(data)
        is String -> when {
            data.startsWith("http://") || data.startsWith("https://") ->
                URL(data).openStream().use { BitmapFactory.decodeStream(it) }
            data.startsWith("/") -> BitmapFactory.decodeFile(data)
            else -> decodeUri(Uri.parse(data))
        }
        else -> null
    }

    private fun decodeUri(uri: Uri): Bitmap? = when (uri.scheme) {
        "http", "https" -> URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
        "file" -> BitmapFactory.decodeFile(uri.path)
        else -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    private companion object {
        val executor = Executors.newCachedThreadPool()
    }
}
