package unnamed

import android.content.Context

/**
 * Whether the application theme was already applied to the application context.
 */
class ApplicationThemeState(val context: Context) {
    var themeApplied: Boolean = false
}
