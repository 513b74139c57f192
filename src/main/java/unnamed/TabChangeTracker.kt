package unnamed

/**
 * Sends the analytics event of a tab change.
 */
class TabChangeTracker(@JvmField val analytics: Analytics) {
    class Analytics(@JvmField val events: Events)

    fun interface Events {
        fun send(name: String)
    }
}
