package unnamed

/**
 * The login state in which a user is logged in and the app may act for them.
 */
object CanLogin
