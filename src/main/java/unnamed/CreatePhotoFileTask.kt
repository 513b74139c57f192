package unnamed

import android.net.Uri
import java.io.File

/**
 * Creates the file the camera writes the photo to and keeps its uri in the captured photo. The
 * file is a new temporary image, named after the current time; the authority names the file
 * provider the uri is shared under.
 */
class CreatePhotoFileTask(private val capturedPhoto: CapturedPhoto, val authority: String) : Runnable {
    override fun run() {
        val file = File.createTempFile("capture" + System.currentTimeMillis(), ".jpg")
        capturedPhoto.photoUri = Uri.fromFile(file)
    }
}
