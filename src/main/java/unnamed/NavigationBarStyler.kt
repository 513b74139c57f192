package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Styles a screen's navigation bar: white, with dark buttons, when the screen uses white navigation
 * bars.
 */
object NavigationBarStyler {

    @JvmStatic
    fun apply(activity: Activity, whiteNavBars: Boolean) {
        if (whiteNavBars) {
            val window = activity.window
            window.navigationBarColor = Color.WHITE
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}
