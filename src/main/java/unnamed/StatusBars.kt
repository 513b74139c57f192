package unnamed

import android.app.Activity

/**
 * Colours the status bar of a screen.
 */
object StatusBars {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
