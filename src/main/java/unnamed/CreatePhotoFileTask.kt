package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.Callable

/**
 * Creates the file the camera writes the photo to and keeps the file's uri in the captured photo
 * (the page is handed that file). The file is a new temporary image in the app's cache, named
 * after the current time; the result is its content uri under the authority, the file provider
 * the camera app writes through.
 */
class CreatePhotoFileTask(private val capturedPhoto: CapturedPhoto, val authority: String, private val context: Context) : Callable<Uri> {
    override fun call(): Uri {
        val file = File.createTempFile("capture" + System.currentTimeMillis(), ".jpg", context.cacheDir)
        capturedPhoto.photoUri = Uri.fromFile(file)
        return FileProvider.getUriForFile(context, authority, file)
    }
}
