package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Needs at least three flows, since collect reads indexes 0 to 2. Nothing is emitted until every
 * flow, including any beyond the third, has emitted once.
 */
class CombinedFlow(
    val flows: Array<Flow<Any?>>,
    val combiner: suspend (Any?, Any?, Any?) -> Any?
) : Flow<Any?> {

    // Combines the latest values of the first three flows and emits the combiner's result.
    override suspend fun collect(collector: FlowCollector<Any?>) = combineTransform(*flows) { values ->
        val first = values[0]
        val second = values[1]
        val third = values[2]
        val combined = combiner(first, second, third)
        emit(combined)
    }.collect(collector)
}
