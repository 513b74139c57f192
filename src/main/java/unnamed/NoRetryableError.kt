package unnamed

/**
 * The account widget's error when a failure that retrying will not fix.
 */
object NoRetryableError : WidgetError()
