/*
 * Forwards each emitted value downstream only when it is a non-empty list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
