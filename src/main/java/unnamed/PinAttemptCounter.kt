package unnamed

/**
 * Counts the PIN attempts typed on a screen; reset starts the count again.
 */
class PinAttemptCounter {
    var attempts: Int = 0
        private set

    fun reset() {
        attempts = 0
    }
}
