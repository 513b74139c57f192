package unnamed

/**
 * Why a call made through a [ServiceApi] failed: no connection ([NetworkError]), no answer in time
 * ([TimeoutError]), an error answer from the server ([ServerError]) or anything else
 * ([UnknownError]).
 */
sealed interface FetchError

/** The server did not answer in time. */
object TimeoutError : ErrorPayload(), FetchError {
    override fun toString(): String = "TimeoutError"
}

/** The server answered with an error status; message is the status text when it had one. */
class ServerError(@JvmField val message: String?, @JvmField val code: Int) : ErrorPayload(), FetchError {
    override fun toString(): String = "ServerError(code=$code, message=$message)"
}
