package unnamed

/**
 * Told when the server reports that the session information has changed.
 */
interface SessionInfoListener {
    fun onSessionInfoChanged()
}
