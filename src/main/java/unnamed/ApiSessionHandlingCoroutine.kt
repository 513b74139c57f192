/*
 * Suspends on the executor's session handling for the given request.
 */
package unnamed

internal suspend fun ApiSessionHandlingCoroutine(
    apiRequestSender: ActionExecutor,
    request: RequestModel<*>,
) {
	apiRequestSender.awaitSessionHandling(request)
}
