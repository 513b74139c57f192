package unnamed

/**
 * How a request is retried: while shouldRetry holds for its result, at most maxRetries more times
 * (no limit when null). With no shouldRetry the request is sent once.
 */
class BackOffPolicy<Response>(
    @JvmField val shouldRetry: ((ApiResult<ApiError, Response>) -> Boolean)? = null,
    @JvmField val maxRetries: Int? = null,
)
