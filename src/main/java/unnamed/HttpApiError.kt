package unnamed

/**
 * The server answered with an HTTP error status; code is null when the answer had none.
 */
class HttpApiError(@JvmField val code: Int?, @JvmField val message: String? = null) : ErrorPayload() {
    override fun toString(): String = "HttpApiError(code=$code, message=$message)"
}
