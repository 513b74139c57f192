package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * An event in the older name-type-result form, as an AnalyticsEvent whose properties carry the type
 * and the result.
 */
fun TrackingEvent(name: String, type: String, result: String = ""): AnalyticsEvent =
    AnalyticsEvent(name, mapOf("type" to type, "result" to result))
