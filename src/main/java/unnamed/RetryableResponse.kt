package unnamed

/**
 * An API answer that may ask the client to try again after a delay, and that carries the session
 * token the follow-up request sends (the novum login operations' AsyncResponse).
 */
abstract class RetryableResponse {
    abstract val delayInMilliseconds: Optional<Long>

    abstract fun getSessionToken(): String?

    abstract fun hasNoDelay(): Boolean
}
