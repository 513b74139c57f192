package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.event

/**
 * Builds analytics events from their name and payload.
 */
object AnalyticsEventFactory {
    /** The main navigation tap: an icon component with the section name, position and badge. */
    @JvmStatic
    fun create(name: String, payload: MainNavigationEvent): AnalyticsEvent = event(name) {
        component {
            AnalyticsEvent.ComponentType.Icon.addType()
            properties["component_copy"] = payload.sectionName.resolve().resolve()
        }
        event.properties["position"] = payload.position.toString()
        event.properties["badge"] = payload.isBadge
    }
}
