package unnamed

/**
 * Tracks that the app rating screen was shown, under its key (or the dialog's title) and with the
 * event that led to it; the rating dialog tracks its taps through [tracker].
 */
class AppRatingAnalytics(val tracker: AnalyticsTracker3) {
    fun trackShown(key: String, originEvent: String?) {
        tracker.trackEvent(AnalyticsEvent("alert_shown", key, originEvent))
    }

    fun trackDialogShown(title: String, originEvent: String?) = trackShown(title, originEvent)
}
