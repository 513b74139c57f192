package unnamed

import android.Manifest
import com.elrefen.spatialbuzz.v2.ui.SpeedTestPermissionsRequesterActivity

/** The permissions the speed test needs, checked and asked through the app's permission requester. */
class SpeedTestPermissionsManager(val requester: PermissionRequester) {
    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }
}

/** The speed test permissions screen's presenter: the screen it drives and the permissions it asks. */
class SpeedTestPermissionsPresenter(val permissionsManager: SpeedTestPermissionsManager) {
    var view: SpeedTestPermissionsRequesterActivity? = null
}

/** The graph that builds the speed test permissions screen's injector. */
interface SpeedTestPermissionsRequesterComponent {
    fun inject(module: LoginContextHolder): Injector<SpeedTestPermissionsRequesterActivity>
}
