package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Retries collection of the given [Flow] when an exception occurs in the upstream flow and the [predicate]
 * returns true.
 */

internal class RetryWhenFlow<T>(
    private val flow: Flow<T>,
    private val predicate: RetryPredicate
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var attempt = 0L
        while (true) {
            // Null means upstream completed normally, which ends collection.
            val exception = flow.catchImpl(collector) ?: return
            // attempt starts at 0; when the predicate declines, the exception is rethrown.
            if (predicate.shouldRetry(collector, exception, attempt)) attempt++ else throw exception
        }
    }
}
