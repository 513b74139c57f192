package unnamed

/**
 * The account widget's error when the session was closed.
 */
object ClosedSessionError : WidgetError()
