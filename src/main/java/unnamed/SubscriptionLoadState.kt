package unnamed

/**
 * Why the widget's subscription options could not be loaded: the server failed, or it has none
 * for this user.
 */
sealed class SubscriptionLoadState

object SubscriptionLoadFailed : SubscriptionLoadState()

object SubscriptionNotAvailable : SubscriptionLoadState()
