package unnamed

import android.app.Activity

/** Closes the loading overlay screen. */
class CloseOverlayAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
