package unnamed

import android.content.Context

/**
 * The theme attribute a screen's status bar takes its colour from.
 */
object StatusBarTheme {
    @JvmStatic
    fun colorAttr(context: Context): Int = android.R.attr.statusBarColor
}
