/*
 * Sets portrait on each activity passed to setActivity and keeps no reference to it.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Keeps a screen in portrait.
 */
class OrientationLocker {
    /**
     * Overwrites whatever orientation the activity had requested before this call.
     */
    fun setActivity(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
