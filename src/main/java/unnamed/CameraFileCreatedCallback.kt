package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * Starts the camera once the photo file exists, asking it to write into that file through the
 * content uri the file's task gives; the result comes back under request code 214. The handler is
 * free for a new request afterwards.
 */
class CameraFileCreatedCallback(private val handler: OpenCameraHandler) : ResultCallback<Any?> {
    override fun onResult(result: Any?) {
        val photoUri = result as Uri?
        if (photoUri != null) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            handler.activityStarter.startActivityForResult(captureIntent, 214)
        }
        handler.isOpening.set(false)
    }
}
