package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * Builds analytics events from their name and payload.
 */
object AnalyticsEventFactory {
    /**
     * The main navigation tap: an icon component with the section name as its copy, the position
     * as a string and the badge flag as a Boolean. A null name is sent as an empty copy.
     */
    @JvmStatic
    fun create(name: String, payload: MainNavigationEvent): AnalyticsEvent = AnalyticsEvent(
        name,
        linkedMapOf(
            "component_type" to AnalyticsEvent.ComponentType.Icon.bundleName,
            "component_copy" to (payload.sectionName ?: ""),
            "position" to payload.position.toString(),
            "badge" to payload.isBadge
        )
    )
}
