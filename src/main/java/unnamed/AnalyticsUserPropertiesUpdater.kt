package unnamed

/**
 * Keeps the analytics user properties up to date between [start] and [stop].
 */
interface AnalyticsUserPropertiesUpdater {
    fun start()

    fun stop()
}
