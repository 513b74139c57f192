package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opens the camera for the page's file chooser: once the camera permission is granted, the photo
 * file is created off the main thread and the camera is started to write into it. [isOpening]
 * keeps a second request out while one is under way.
 */
class OpenCameraHandler(
    val activityProvider: Any?,
    val activityStarter: ActivityResultStarter,
    cameraPermission: Any?,
    feedbackFactory: Any?,
    val capturedPhoto: CapturedPhoto,
    val tracker: Any?
) {
    val cameraPermission: PermissionGroup = cameraPermission as PermissionGroup
    val feedbackFactory: Lazy<*> = feedbackFactory as Lazy<*>
    val isOpening = AtomicBoolean(false)
}
