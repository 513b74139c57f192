package unnamed

import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * Runs a call again while its result asks for a retry, waiting longer before each attempt, as the
 * promise form (PromiseBackOffDispatcher) does: attempts 1 to 3 wait 200 ms, from the 4th the wait
 * doubles from 1 s. Without a maximum, 7 retries at most.
 */
class BackOffDispatcher {

    suspend fun <T> dispatch(
        fetchFunc: suspend (Int) -> T,
        shouldRetry: (T) -> Boolean,
        maxRetries: Int? = null
    ): T {
        var attempt = 0
        var result = fetchFunc(attempt)
        while (attempt < (maxRetries ?: DEFAULT_MAX_RETRIES) && shouldRetry(result)) {
            attempt++
            delay(delayBefore(attempt))
            result = fetchFunc(attempt)
        }
        return result
    }

    private fun delayBefore(attempt: Int): Long =
        if (attempt in 1..3) 200L else 2.0.pow(attempt - 4).toLong() * 1000

    companion object {
        const val DEFAULT_MAX_RETRIES = 7
    }
}
