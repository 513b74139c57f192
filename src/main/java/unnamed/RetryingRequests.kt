package unnamed

/**
 * Sends request through the runner and suspends until its result; configuration decides retries
 * as for requestSuspend.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> RetryingRequestRunner.request(
    request: RequestModel<R>,
    configuration: RequestConfiguration<R>?,
): ResultWrapper<ErrorPayload, R> =
    requestSuspend(request, configuration) as ResultWrapper<ErrorPayload, R>
