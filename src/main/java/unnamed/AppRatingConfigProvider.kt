package unnamed

/**
 * The app rating settings the server last answered (threshold, positive and negative links, origin
 * event), or null when none are stored.
 */
fun interface AppRatingConfigProvider {
    fun get(): AppRating?
}
