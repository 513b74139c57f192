package unnamed

/**
 * Refreshes the data the main screen shows; force skips the cache.
 */
class MainRefresher(private val refresh: (Boolean) -> Unit) {
    fun refresh(force: Boolean) = refresh.invoke(force)
}
