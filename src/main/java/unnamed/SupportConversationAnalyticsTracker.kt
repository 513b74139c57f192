package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/** Tracks that the assistant hands the user over to a support conversation. */
class SupportConversationAnalyticsTracker(private val assistantTracker: AssistantTracker) {

    fun trackSupportConversation() {
        assistantTracker.analyticsTracker.trackEvent(AnalyticsEvent("assistant_interaction", mapOf("action" to "support_conversation")))
    }
}
