package unnamed

/**
 * Why the subscriptions a widget can show could not be loaded.
 */
sealed class WidgetSubscriptionsError

/** The stored copy of the subscriptions could not be read. */
object WidgetSubscriptionsReadFailure : WidgetSubscriptionsError()

/** The request for the subscriptions failed. */
object WidgetSubscriptionsRequestFailure : WidgetSubscriptionsError()
