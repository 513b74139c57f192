package unnamed

/**
 * The account widget's error when a failure that a later refresh may fix; the widget keeps its
 * placeholder instead of an error view. (RetryableError is the request layer's error payload.)
 */
object RetryableWidgetError : WidgetError()
