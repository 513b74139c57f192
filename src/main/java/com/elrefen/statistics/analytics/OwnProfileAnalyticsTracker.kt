/*
 * Builds analytics events for taps and selections on the own-profile screen and hands each one to
 * the injected AnalyticsTracker. Most methods describe the interaction through AnalyticsEventDsl
 * builders, filling component, module, content and position blocks, then call track once on the
 * finished event. The popup-view method instead creates an AnalyticsEvent named "popup_view" over
 * an empty LinkedHashMap and sets its title through PopUpViewScope before tracking. No state is
 * kept between calls.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType
import com.elrefen.statistics.analytics.domain.dsl.AnalyticsEventDsl
import java.util.LinkedHashMap
import unnamed.AnalyticsTracker
import unnamed.PopUpViewScope

class OwnProfileAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
) {
    fun trackPhotoTapped() {
        val event = AnalyticsEventDsl.userInteraction {
            component {
                type = ComponentType.Icon
                copy = "photo"
            }
            // The content block receives null as its argument, and its key and value come from
            // lambdas that return fixed strings.
            content(null) {
                key { "manage_personal_data" }
                value { "management_data" }
            }
            position = "header"
        }
        analyticsTracker.track(event)
    }

    fun trackProfilePhotoOptionSelected(position: Int, option: String?) {
        val event = AnalyticsEventDsl.userInteraction {
            component {
                type = ComponentType.OptionsSheet
                copy = option
            }
            module {
                title = "photo_profile"
            }
            // The numeric position is sent as text, so position 2 becomes "2". The this qualifier
            // is needed because the parameter shadows the builder property.
            this.position = position.toString()
        }
        analyticsTracker.track(event)
    }

    fun trackMultiloginMenuTapped() {
        val event = AnalyticsEventDsl.userInteraction {
            component {
                type = ComponentType.ChevronDown
                copy = "multilogin_selector"
            }
            module {
                title = "multilogin_selector"
                name = "multilogin_module"
            }
            position = "header"
        }
        analyticsTracker.track(event)
    }

    fun trackMultiLoginOptionSelected(copy: String?) {
        val event = AnalyticsEventDsl.userInteraction {
            component {
                type = ComponentType.OptionsSheet
                // The parameter named copy shadows the builder property, so this.copy is required,
                // and a null copy is assigned as is.
                this.copy = copy
            }
            module {
                title = "multilogin_selector"
                name = "multilogin_module"
            }
        }
        analyticsTracker.track(event)
    }

    fun trackLogoutConfirmDialogShown(popUpTitle: String) {
        val event = AnalyticsEvent("popup_view", LinkedHashMap())
        // The title is set through a scope built around the same event instance that is tracked
        // afterward.
        PopUpViewScope(event).apply {
            title = popUpTitle
        }
        analyticsTracker.track(event)
    }

    fun trackLogoutConfirmDialogOptionSelected(popUpTitle: String, option: String) {
        val event = AnalyticsEventDsl.popUpInteraction {
            title = popUpTitle
            this.option = option
        }
        analyticsTracker.track(event)
    }
}
