/*
 * Builds inbox analytics events with the userInteraction and userView builders and hands each
 * finished event to the injected AnalyticsTracker. Each method builds exactly one event and tracks
 * it at once, and nothing is kept between calls.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import com.elrefen.statistics.analytics.domain.dsl.userView

import unnamed.AnalyticsTracker
import unnamed.AnalyticsValues

class InboxAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackNotificationTapped(
        section: Int,
        index: Int,
        title: String,
        rowImage: Boolean,
        showBadge: Boolean,
    ) {
        val event = userInteraction {
            component {
                parameters["component_copy"] = AnalyticsValues.of(title)
                // rowImage true gives RowImage and false gives Row; the chosen type's bundleName
                // is stored as the parameter value.
                val componentType = if (rowImage) {
                    AnalyticsEvent.ComponentType.RowImage
                } else {
                    AnalyticsEvent.ComponentType.Row
                }
                parameters["component_type"] = componentType.bundleName
            }
            // badge is stored as a raw Boolean, not wrapped with AnalyticsValues.of. position
            // joins section and index with an underscore, so section 2 and index 5 give "2_5".
            analyticsEvent.parameters["badge"] = showBadge
            "${section}_$index".let { analyticsEvent.parameters["position"] = it }
        }
        analyticsTracker.track(event)
    }

    fun trackNotificationsLoaded(
        section: Int,
        quantity: Int,
    ) {
        val event = userView("user_view") {
            // For section 1 and quantity 4 this yields "1_4badge", which is stored under
            // number_items.
            val position = "${section}_${quantity}badge"
            analyticsEvent.parameters["number_items"] = AnalyticsValues.of(position)
        }
        analyticsTracker.track(event)
    }
}
