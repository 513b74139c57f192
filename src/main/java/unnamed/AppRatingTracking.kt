package unnamed

/**
 * Tracks that the app rating screen was shown, under its key and with the event that led to it.
 */
class AppRatingTracking(private val tracker: AnalyticsTracker3) {
    fun trackShown(key: String, originEvent: String?) {
        tracker.trackEvent(AnalyticsEvent("alert_shown", key, originEvent))
    }
}
