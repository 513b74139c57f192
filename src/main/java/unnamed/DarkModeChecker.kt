package unnamed

/**
 * Tells whether the app is shown in dark mode right now.
 */
fun interface DarkModeChecker {
    fun isEnabled(): Boolean
}
