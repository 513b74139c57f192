package unnamed

/**
 * The subscriptions the inbox feed's view holds while it lives; the support flow's list of
 * subscriptions (disposed together, then taking new ones) serves it too.
 */
typealias SubscriptionBag = SupportFlowSubscriptions
