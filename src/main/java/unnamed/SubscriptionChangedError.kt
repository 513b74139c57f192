package unnamed

/**
 * The account widget's error when the widget's line changed.
 */
object SubscriptionChangedError : WidgetError()
