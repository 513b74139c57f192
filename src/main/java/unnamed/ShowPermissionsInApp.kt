package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity

/**
 * Opens the in-app initial permissions screen over the given screen, for a result under
 * [REQUEST_CODE], so that screen hears when it closes.
 */
class ShowPermissionsInApp(private val activity: Activity) {
    operator fun invoke() {
        activity.startActivityForResult(Intent(activity, InitialPermissionsActivity::class.java), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 218
    }
}
