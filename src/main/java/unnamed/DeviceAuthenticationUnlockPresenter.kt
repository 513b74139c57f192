package unnamed

import com.elrefen.commons.log.Logger
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity

/**
 * Presenter of the unlock screen: a successful device authentication unlocks the app (the PIN
 * manager's unlock, as a biometric one) and then closes the screen; on cancel or error the screen
 * stays and the app stays locked, with its logout button, whose listeners read
 * the strings and trackers here.
 */
class DeviceAuthenticationUnlockPresenter(
    val screenTracker: ScreenTracker2,
    val resourceProvider: ResourceProvider,
    val tracker: DeviceAuthenticationTracker,
    val trackerHolder: AnalyticsTrackerHolder7,
    @JvmField val accessChecker: LoginStateChecker,
    @JvmField val serviceHolder: ServiceHolder,
    @JvmField val secureServices: ServiceHolder,
    @JvmField val unlockManager: PinUnlockManager
) {
    var view: DeviceAuthenticationUnlockActivity? = null

    fun onAuthenticationSucceeded() {
        unlockManager.requestUnlockAsync(true).done(ResultCallback { view?.finish() })
    }

    fun onAuthenticationFailed() {
        Logger.d("DeviceAuthenticationUnlockActivity", "Device authentication cancel/error")
    }
}
