package unnamed

/**
 * The login state of the current user, given to the main screen's presenter by the application
 * graph.
 */
interface UserLoginState
