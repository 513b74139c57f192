/*
 * Builds maintenance-screen analytics events with the userInteraction and userView builders and
 * hands each one to the injected tracker, tagging both with the module name "maintenance_screen".
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import com.elrefen.statistics.analytics.domain.dsl.userView
import unnamed.AnalyticsTracker

class MaintenanceTracker(
    val analyticsTracker: AnalyticsTracker
) {
    /**
     * If copy is null, componentCopy is left unset rather than assigned null; the component is
     * always typed as PrimaryButton.
     */
    fun trackMaintenanceScreenButtonTapped(copy: String?) {
        analyticsTracker.track(
            userInteraction {
                component {
                    componentType = AnalyticsEvent.ComponentType.PrimaryButton
                    copy?.let { componentCopy = copy }
                }
                module {
                    moduleName = "maintenance_screen"
                }
            }
        )
    }

    /**
     * Sends a "user_view" event whose Screen component carries title as its copy; infoDetail is
     * set only when detail is non-null.
     */
    fun trackUserView(
        title: String,
        detail: String?
    ) {
        analyticsTracker.track(
            userView(
                "user_view"
            ) {
                component {
                    componentType = AnalyticsEvent.ComponentType.Screen
                    componentCopy = title
                }
                detail?.let { infoDetail = detail }
                module { moduleName = "maintenance_screen" }
            }
        )
    }
}
