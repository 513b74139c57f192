package unnamed

/**
 * The session of the request has expired; the sender renews it once and sends the request again.
 */
object SessionExpiredApiError : ErrorPayload() {
    override fun toString(): String = "SessionExpiredApiError"
}
