package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * Tracks an event named by its category, with the action as its one property.
 */
fun dispatchEvent(category: String, action: String, tracker: AnalyticsTracker) {
    tracker.trackEvent(AnalyticsEvent(category, mapOf("action" to action)))
}
