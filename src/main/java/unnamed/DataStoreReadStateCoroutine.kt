package unnamed

/**
 * A cached read failure is returned as is, without reading again.
 */
suspend fun DataStoreImpl<*>.readState(): ModelOrError {
    val currentState = stateCache.currentState
    return if (currentState is ReadFailureState) currentState
    else {
        try {
            readData()
        } catch (t: Throwable) {
            // Initialization failures are reported as a state instead of being thrown.
            return ReadErrorState(t, -1)
        }
        readAndUpdate(false)
    }
}
