package unnamed

/**
 * The app event types the app registers for.
 */
interface GetEventTypes {
    fun get(): List<String>
}
