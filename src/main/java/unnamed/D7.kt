package unnamed

/**
 * The name the diagnostics answer requests give the API client's request.
 */
typealias D7<R> = RequestModel<R>
