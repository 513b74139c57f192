package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Build

/**
 * A [BaseActivity] drawn edge to edge: its content lays itself out under the transparent status
 * bar and applies the window insets itself.
 */
abstract class AuthRequestHandlerActivity : BaseActivity() {

    companion object {
        /**
         * Lets the activity's content draw behind the system bars, with a transparent status bar.
         */
        @JvmStatic
        fun configureWindow(activity: Activity) {
            val window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
            }
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
