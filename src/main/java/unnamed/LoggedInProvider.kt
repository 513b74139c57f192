package unnamed

/**
 * Whether a user is logged in now.
 */
class LoggedInProvider(private val loggedIn: () -> Boolean) : BootState {
    fun get(): Boolean = loggedIn()
}
