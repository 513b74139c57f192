/*
 * Passes each value on to downstream and lets any exception from downstream propagate unchanged,
 * so the holder keeps the most recent failure.
 */
package unnamed

class CatchingFlowCollector<T>(
    @JvmField val downstream: FlowCollector<in T>,
    @JvmField val exceptionHandler: SerializableHolder<Throwable>
) : FlowCollector<T> {
    // Remembers the downstream failure before rethrowing it
    override suspend fun emit(value: T) = try {
        downstream.emit(value)
    } catch (e: Throwable) {
        exceptionHandler.value = e
        throw e
    }
}
