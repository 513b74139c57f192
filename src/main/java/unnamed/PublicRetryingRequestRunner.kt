package unnamed

/**
 * Runs requests to public agents, those that need no signed-in session, through the retrying
 * runner, suspending until the outcome is known.
 */
class PublicRetryingRequestRunner(private val runner: RetryingRequestRunner) {

    suspend fun <R> execute(
        request: RequestModel<R>,
        configuration: RequestConfiguration<R>?,
    ): ResultWrapper<ErrorPayload, R> = runner.requestSuspend(request, configuration)
}
