/*
 * Sends a user-interaction analytics event when the screen capture detection switch changes,
 * recording the switch and its new state, the management data and privacy and security category,
 * and the localized description.
 */
package com.elrefen.messenger.screencapture.analytics

import com.elrefen.messenger.R
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.AnalyticsEventDsl
import unnamed.AnalyticsTracker
import unnamed.ResourceProvider
import unnamed.mixPanelElement

class ScreenCaptureAnalyticsTracker(private val analyticsTracker: AnalyticsTracker, private val resourceProvider: ResourceProvider) {

    fun trackScreenCaptureDetectionSwitchChanged(isOn: Boolean) {
        analyticsTracker.track(
            AnalyticsEventDsl.userInteraction {
                component {
                    properties["component_type"] = AnalyticsEvent.ComponentType.Switch.bundleName
                    // The copy is the literal "on" or "off", not a localized string.
                    properties["component_copy"] = (if (isOn) "on" else "off").mixPanelElement
                }
                content(null) {
                    category { "management_data" }
                    subcategory { "privacy_and_security" }
                }

                // Set on the builder directly, outside the component and content blocks.
                builder.properties["info_detail"] =
                    resourceProvider.getString(R.string.screen_capture_detection_description).mixPanelElement
            },
        )
    }
}
