package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * Fills the parameters of an analytics event in place with what one configuration adds.
 */
class AnalyticsEventBuilder(private val event: AnalyticsEvent) {
    fun configure(configuration: (MutableMap<String, Any>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        configuration(event.properties as MutableMap<String, Any>)
    }
}
