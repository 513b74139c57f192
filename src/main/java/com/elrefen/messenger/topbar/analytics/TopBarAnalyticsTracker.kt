/*
 * Builds a main_navigation analytics event for a top-bar icon click and sends it through the
 * injected tracker.
 */
package com.elrefen.messenger.topbar.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.analyticsEvent
import unnamed.AnalyticsTracker
import unnamed.TextResolver

class TopBarAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {

    @Suppress("LongMethod")
    fun trackTopBarActionClick(analyticsExtras: Map<String, String?>, hasBadge: Boolean) {
        val analyticsEvent = analyticsEvent("main_navigation") {
            component {
                componentType = AnalyticsEvent.ComponentType.Icon
            }
            event {
                // The fixed properties are set first, so an extra with the key badge or position
                // overwrites them.
                properties["badge"] = hasBadge
                properties["position"] = "top"
                analyticsExtras.forEach {
                    // Extras with null values are skipped; the rest pass through TextResolver
                    // before being stored.
                    it.value?.let { value ->
                        properties[it.key] = TextResolver.resolve(value)
                    }
                }
            }
        }
        analyticsTracker.track(analyticsEvent)
    }
}
