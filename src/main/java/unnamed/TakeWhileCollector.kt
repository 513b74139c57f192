/*
 * Forwards values downstream while predicate holds; the first failing value is dropped, and
 * collection ends by throwing AbortFlowException carrying this collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value))
            downstream.emit(value)
        else
            throw AbortFlowException(this)
    }

}
