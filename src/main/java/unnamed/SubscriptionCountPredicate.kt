/*
 * True when the subscriber count is above zero, for example 1.
 */
package unnamed

internal val SubscriptionCountPredicate: suspend (Int) -> Boolean = { count -> count > 0 }
