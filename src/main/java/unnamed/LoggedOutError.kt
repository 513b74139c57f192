package unnamed

/**
 * The account widget's error when the user is logged out.
 */
object LoggedOutError : WidgetError()
