package unnamed

/**
 * Sends a request to the service, using the provided configuration, if any, and returns the result.
 *
 * @param apiClient The [RetryingRequestRunner] used to send the request.
 * @param request The [RequestModel] representing the request to be sent.
 * @param retryPolicy The [RequestConfiguration] used to configure the request, if any.
 *
 * @return The [Result3] of the request.
 */
internal suspend fun <T : Any, R : RequestModel<T>>
        ApiClientSendRequest(apiClient: RetryingRequestRunner, request: R, retryPolicy: RequestConfiguration<T>?): Result3<T> {

    // retryCount is unused. With tracking on, every attempt, retries included, records a tracking
    // event.
    val sendRequest: suspend (retryCount: Int) -> Result3<T> = {
        if (request.track) {
            apiClient.eventTracker.track(request.toTrackingEvent())
        }
        val requestSource = apiClient.requestSource
        runScopedBlock { sendSuspendingRequest(request, requestSource) }
    }

    // Retries happen only when a retryWhile predicate is set. maxRetries alone changes nothing.
    return if (retryPolicy != null && retryPolicy.retryWhile != null) {
        runScopedBlock { retryFetch(sendRequest, retryPolicy.maxRetries, retryPolicy.retryWhile) }
    } else {
        sendRequest(0)
    }
}
