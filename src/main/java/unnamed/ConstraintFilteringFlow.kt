/*
 * Wraps an upstream flow so that its collectors see only unmet-constraint states.
 */
package unnamed

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConstraintFilteringFlow(
    private val upstream: Flow<Any>
) : Flow<Any> {
    /**
     * Each call to collect starts its own upstream collection. Suspension and exceptions from the
     * upstream pass straight through to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(
            FilteringCollector(collector)
        )
    }

    class FilteringCollector<T>(
        private val downstream: FlowCollector<T>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // Only states reporting unmet constraints are forwarded
            if (value is ConstraintsState.ConstraintsNotMet) {
                @Suppress("UNCHECKED_CAST")
                downstream.emit(value as T)
            }
        }
    }
}
