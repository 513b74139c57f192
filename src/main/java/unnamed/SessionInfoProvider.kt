package unnamed

/** The signed-in session's user, for the feedback form's fallback address. */
interface SessionInfoProvider {
    fun getSessionInfo(): Session

    class Session(val userId: Optional<String>)
}
