/*
 * Pairs a scoped flow block with its collector so run can invoke the block later on a given
 * CoroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollectJob(
    private val scopedFlowFn: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {

    suspend fun run(value: CoroutineScope) {
        scopedFlowFn(value, collector)
    }
}
