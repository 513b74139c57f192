package unnamed

import com.elrefen.statistics.analytics.domain.ErrorEvent

/** The assistant error state's analytics: its events and the errors it reports, as legacy events. */
class AssistantErrorTracker(val analytics: Analytics) {

    class Analytics(private val analytics: unnamed.Analytics) {

        fun trackEvent(event: AnalyticsEvent) {
            analytics.trackState(LegacyAnalyticsEvent(0, event.category, event.action, event.label))
        }

        fun trackError(error: ErrorEvent) {
            analytics.trackState(LegacyAnalyticsEvent(0, "error", error.code, error.description))
        }
    }
}
