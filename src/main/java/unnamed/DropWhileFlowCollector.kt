package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Drops values while [shouldDrop] returns true; from the first value it rejects on, every value is
 * passed downstream without calling the predicate again.
 */ 
class DropWhileFlowCollector<T>( 
    private val state: DismissFlag, 
    private val downstream: FlowCollector<T>, 
    private val shouldDrop: suspend (T) -> Boolean 
) : FlowCollector<T> { 

    /**
     * The flag lives in the shared DismissFlag, so it persists across emit calls.
     */
    override suspend fun emit(value: T) { 
        if (state.dismissed) { 
            downstream.emit(value) 
        } else if (!shouldDrop(value)) { 
            // From here on, shouldDrop is never called again.
            state.dismissed = true 
            downstream.emit(value) 
        } 
    } 
}
