package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/** Tracks an event named by its category, with its action and label as properties. */
fun trackEvent(category: String, action: String, label: String, tracker: AnalyticsTracker) {
    tracker.trackEvent(AnalyticsEvent(category, mapOf("action" to action, "label" to label)))
}
