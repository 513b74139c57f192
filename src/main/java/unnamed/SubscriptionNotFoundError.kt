package unnamed

/**
 * The account widget's error when the widget's line is not found.
 */
object SubscriptionNotFoundError : WidgetError()
