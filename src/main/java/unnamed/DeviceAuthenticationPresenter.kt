package unnamed

import android.app.Activity
import com.elrefen.commons.log.Logger
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity

/**
 * Presenter of the device authentication screen: the screen closes with RESULT_OK when the user
 * authenticates, and with RESULT_CANCELED on cancel or error.
 */
class DeviceAuthenticationPresenter(val screenTracker: ScreenTracker2) {
    lateinit var view: DeviceAuthenticationActivity
    var mode: DeviceAuthenticationMode = DeviceAuthenticationMode.UNLOCK

    fun onAuthenticationSucceeded() {
        view.setResult(Activity.RESULT_OK)
        view.finish()
    }

    fun onAuthenticationFailed() {
        Logger.d(DeviceAuthenticationActivity.TAG, "Device authentication cancel/error")
        view.setResult(Activity.RESULT_CANCELED)
        view.finish()
    }
}
