package unnamed

/**
 * The subscription stored as a widget line's current one: its id, when it was last requested and
 * the name of its widget type.
 */
data class CurrentSubscription(
    val subscriptionId: Long?,
    val lastTimeRequested: Long?,
    val widgetType: String
)

/** No current subscription is stored for the line. */
class MissingStoredSubscriptionError

/** No current subscription could be made from what is stored. */
class MissingCurrentSubscriptionError

/** The stored current subscription is not among the subscriptions fetched. */
object CurrentSubscriptionNotFound
