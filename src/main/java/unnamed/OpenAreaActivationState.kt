package unnamed

/**
 * What the open area activation screen shows: the status of the activation attempt, and whether
 * the open area ended up activated.
 */
data class OpenAreaActivationState(
    @JvmField val status: Status,
    @JvmField val isActivated: Boolean,
) {
    sealed class Status {
        /** The attempt is running. */
        object Activating : Status()

        /** The attempt failed for lack of connection; it can be retried. */
        object ConnectionError : Status()

        /** The attempt failed for any other reason. */
        object UnexpectedError : Status()
    }
}
