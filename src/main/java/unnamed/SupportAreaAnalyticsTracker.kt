package unnamed

/** Tracks what the user does on the support screens. */
class SupportAreaAnalyticsTracker(@JvmField val analytics: AnalyticsTracker3) {
    /** The user tapped a screen's primary button, which reads text. */
    fun trackPrimaryButtonTapped(text: String) {
        analytics.trackEvent(AnalyticsEvent("support", "primary_button_tapped", text))
    }
}
