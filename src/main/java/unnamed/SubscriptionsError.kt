package unnamed

/**
 * Why the account widget's subscription options could not be fetched: no network, or anything
 * else.
 */
sealed class SubscriptionsError

object NetworkError : SubscriptionsError(), FetchError

object UnknownError : SubscriptionsError(), FetchError
