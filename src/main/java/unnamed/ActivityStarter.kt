package unnamed

import android.app.Activity
import android.content.Intent

/** Starts activities for a result from the given activity; the result comes back to it. */
class ActivityStarter(private val activity: Activity) : ActivityResultStarter {
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
