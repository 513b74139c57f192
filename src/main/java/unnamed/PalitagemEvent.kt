package unnamed

/**
 * A Palitagem analytics event is an [AnalyticsEvent2] (universal or GA4 form), the event the
 * Palitagem event logger builds; the Kotlin callers name it PalitagemEvent.
 */
typealias PalitagemEvent = AnalyticsEvent2
