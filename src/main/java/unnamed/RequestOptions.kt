package unnamed

/**
 * How the client sends one request: forceRefresh sends it at once (immediate pool); with a
 * retryWhile predicate, a result it accepts is retried up to maxRetries times (null: the
 * dispatcher's own limit).
 */
data class RequestOptions<R>(
    @JvmField val forceRefresh: Boolean = false,
    @JvmField val retryWhile: ((ApiResult<ApiError, R>) -> Boolean)? = null,
    @JvmField val maxRetries: Int? = null
)
