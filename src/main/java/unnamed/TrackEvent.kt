package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.ErrorEvent

/** Tracks an event named by its category, with its action and label as properties. */
fun trackEvent(category: String, action: String, label: String, tracker: AnalyticsTracker) {
    tracker.trackEvent(AnalyticsEvent(category, mapOf("action" to action, "label" to label)))
}

/** Tracks an error as an "error" event, its code as the action and its description as the label. */
fun AnalyticsTracker.trackError(error: ErrorEvent) = trackEvent("error", error.code, error.description, this)
