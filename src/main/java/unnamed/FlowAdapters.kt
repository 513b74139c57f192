package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Adapts state holders to flows that can be collected.
 */
object FlowAdapters {
    @JvmStatic
    fun <T> asCollectable(state: Flow<T>): Flow<T> = state
}
