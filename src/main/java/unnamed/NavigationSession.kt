package unnamed

/**
 * The navigator's current navigation, as the web view client asks about it.
 */
class NavigationSession(private val navigator: WebNavigator2) {
    fun state(): NavigationSessionState = NavigationSessionState(navigator.isLoading)
}

/** Whether a navigation is still being applied. */
data class NavigationSessionState(val isNavigationActive: Boolean)
