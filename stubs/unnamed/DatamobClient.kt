package unnamed

/**
 * Stands in for the Datamob SDK's client, which this build does not carry: registering the user
 * fails as the service being unavailable.
 */
class DatamobClient {
    fun register(phoneNumber: String, tokenPassword: String): ResultWrapper<Exception, Unit> =
        ResultWrapper.ResultError(IllegalStateException("Datamob service not available"))
}
