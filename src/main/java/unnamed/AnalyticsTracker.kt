package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * Where the app's analytics go: events, web view events, logins and user properties, and the
 * switch that turns collection on or off with the user's consent.
 */
interface AnalyticsTracker {

    fun setUserProperty(name: String, property: String?)

    fun disableCollection()

    fun enableCollection()

    fun clearUserProperties()

    fun trackEvent(event: AnalyticsEvent)

    fun trackWebViewEvent(event: String, properties: LinkedHashMap<String, Any>)

    fun trackLogin(provider: String)

    /** The short form the trackers use for [trackEvent]. */
    fun track(event: AnalyticsEvent) = trackEvent(event)
}
