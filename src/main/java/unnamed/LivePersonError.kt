package unnamed

/**
 * The LivePerson chat's errors: one the chat may retry, no network, or an expired session.
 */
sealed class LivePersonError(val message: String?) {
    object Retryable : LivePersonError(null)

    object NoNetwork : LivePersonError(null)

    object ExpiredSession : LivePersonError(null)
}
