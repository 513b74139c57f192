package unnamed

/**
 * Reports the screens a user views to the analytics tracker. A screen with several pages (a
 * carousel) keeps its name and the page it shows, so each page is reported on its own.
 */
class ScreenAnalyticsTracker(@JvmField val tracker: AnalyticsTracker3) {
    @JvmField
    var screenName: String? = null

    @JvmField
    var screenIndex: Int = 0

    fun track(event: ScreenViewEvent) {
        tracker.track(event.screenName, event.params)
    }
}
