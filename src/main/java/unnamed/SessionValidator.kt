package unnamed

/**
 * Checks that the current session may be used: a value when it may, otherwise the signal saying
 * why not.
 */
interface SessionValidator {
    suspend fun validate(): ResultWrapper<ExtrasMarker, Unit>
}
