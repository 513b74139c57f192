package unnamed

import android.Manifest
import android.app.Activity
import com.elrefen.messenger.permissions.SystemPermissionRequestCode

/**
 * Asks for the microphone before the assistant listens: granted, the presenter starts listening;
 * refused, it shows the insufficient-permissions error.
 */
class MicrophonePermissionHandler(private val permissions: PermissionRequester, private val presenter: AssistantPresenter) {

    fun ensureMicrophonePermissionGranted(activity: Activity) {
        if (permissions.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            presenter.startListening()
        } else {
            permissions.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), SystemPermissionRequestCode.MICROPHONE)
        }
    }

    fun handleMicrophonePermissionsResult(grantResults: IntArray) {
        if (permissions.isGranted(grantResults)) {
            presenter.startListening()
        } else {
            presenter.onInsufficientPermissions()
        }
    }
}
