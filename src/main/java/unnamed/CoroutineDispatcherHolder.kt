package unnamed

import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * Retries a suspending request while retryWhile accepts its result, up to maxRetries retries (7
 * when null). Retries 1 to 3 wait 200 ms; from the fourth the wait starts at 1 s and doubles.
 */
class CoroutineDispatcherHolder {

    suspend fun <R> dispatch(
        maxRetries: Int?,
        retryWhile: (ApiResult<ApiError, R>) -> Boolean,
        fetch: suspend (Int) -> ApiResult<ApiError, R>
    ): ApiResult<ApiError, R> {
        var attempt = 0
        var result = fetch(attempt)
        while (attempt < (maxRetries ?: 7) && retryWhile(result)) {
            attempt++
            delay(if (attempt in 1..3) 200L else 2.0.pow(attempt - 4).toLong() * 1000)
            result = fetch(attempt)
        }
        return result
    }

    /**
     * Runs fetch and fetches again, backing off between attempts, while retryWhile accepts its
     * result (the default number of retries); gives the last result.
     */
    suspend fun <V> withBackOff(
        retryWhile: (ApiResult<ApiError, V>) -> Boolean,
        fetch: suspend () -> ApiResult<ApiError, V>,
    ): ApiResult<ApiError, V> = dispatch(null, retryWhile) { fetch() }
}
