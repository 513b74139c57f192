package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * The event block of a user interaction with one component: its type and the copy shown on it.
 */
class InteractionEventData(
    @JvmField val componentType: AnalyticsEvent.ComponentType,
    @JvmField val componentCopy: String,
) : (AnalyticsEventScope) -> Unit {
    override fun invoke(scope: AnalyticsEventScope) {
        scope.component {
            type(componentType)
            text(componentCopy)
        }
    }
}
