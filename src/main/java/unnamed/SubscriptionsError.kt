package unnamed

/**
 * Why the account widget's subscription options could not be fetched: no network, or anything
 * else.
 */
sealed class SubscriptionsError

object NetworkError : SubscriptionsError()

object UnknownError : SubscriptionsError()
