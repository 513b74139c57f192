package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Adapts state holders to flows that can be collected.
 */
object FlowAdapters {
    @JvmStatic
    fun <T> asCollectable(state: StateFlow<T>): Flow<T> = state
}
