/*
 * Forwards to the wrapped collector only those AppUpdateUiState values whose shouldFinish is true,
 * and drops all others.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteredFlowCollector<in T>(
    private val flowCollector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as AppUpdateUiState?)?.shouldFinish == true) {
            flowCollector.emit(value)
        }
    }
}
