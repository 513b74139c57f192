/*
 * Forwards each emitted ConstraintsState to the listener, together with the WorkSpec fixed at
 * construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConstraintsCollector(
    private val listener: EventCallback,
    private val workSpec: WorkSpec,
) : FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        listener.onEvent(workSpec, value)
    }
}
