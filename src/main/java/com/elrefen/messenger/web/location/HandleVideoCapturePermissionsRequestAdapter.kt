/*
 * Asks for the CAMERA permission and forwards the result to one of two caller lambdas. Only a
 * refusal shows a camera feedback message.
 */
package com.elrefen.messenger.web.location

import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.web.WebNavigationPermissionHandler
import unnamed.FeedbackMessageFactory
import unnamed.VideoCapturePermissionsHandler

class HandleVideoCapturePermissionsRequestAdapter(
    private val webNavigationPermissionHandler: WebNavigationPermissionHandler,
    private val feedbackHandler: FeedbackMessageFactory
) : VideoCapturePermissionsHandler {

    override fun requestVideoCapture(onGranted: () -> Unit, onDenied: () -> Unit) {
        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.CAMERA) {
            if (it) {
                onGranted()
            } else {
                // The caller's onDenied runs before the feedback message is shown.
                onDenied()
                feedbackHandler.create(R.string.feedback_camera_permission_message).show()
            }
        }
    }
}
