package unnamed

/**
 * Fetches the web configuration of the session: a value when it arrived, otherwise the state the
 * fetch ended in.
 */
interface WebConfigFetcher {
    suspend fun fetch(): ResultWrapper<WebConfigState, Unit>
}
