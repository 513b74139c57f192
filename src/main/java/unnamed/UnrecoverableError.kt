package unnamed

/**
 * The account widget's error when an error no retry can fix.
 */
object UnrecoverableError : WidgetError()
