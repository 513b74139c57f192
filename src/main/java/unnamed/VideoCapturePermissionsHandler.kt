package unnamed

/**
 * Answers a page's request to use the camera: exactly one of the two callbacks runs.
 */
interface VideoCapturePermissionsHandler {
    fun requestVideoCapture(onGranted: () -> Unit, onDenied: () -> Unit)
}
