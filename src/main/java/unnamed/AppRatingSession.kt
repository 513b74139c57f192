package unnamed

/** A showing of the app rating. */
interface AppRatingSession {
    fun start()
}
