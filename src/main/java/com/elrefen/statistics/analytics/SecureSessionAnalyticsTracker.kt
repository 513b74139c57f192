/*
 * Records security-access analytics for biometric dialogs and for PIN entry and setup. Each method
 * builds one event with the DSL builders and passes it straight to the injected AnalyticsTracker.
 * The class keeps no state, so the methods can be called in any order.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType
import com.elrefen.statistics.analytics.domain.dsl.analyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.popUpInteraction
import com.elrefen.statistics.analytics.domain.dsl.popUpView
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import unnamed.AnalyticsTracker
import unnamed.TextResolver

internal class SecureSessionAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    fun trackBiometricDialogShown(title: String?) {
        val analyticsEvent = popUpView {
            // The nullable title is passed to TextResolver.resolve unchanged, unlike the
            // forgot-PIN copy, which is checked for null first.
            popupTitle(TextResolver.resolve(title))
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinRequestPinEntered() {
        // PIN entry and fingerprint success share the security_access event name and differ only
        // in the selected option, while the setup methods use security_access_set_up.
        val analyticsEvent = analyticsEvent("security_access") {
            optionSelected(TextResolver.resolve("pin"))
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinRequestForgotPinTapped(copy: String?) {
        val analyticsEvent = userInteraction {
            component {
                componentType(ComponentType.PrimaryButton)
                // The component copy is set only when copy is non-null; a null copy sends the
                // event with just the PrimaryButton type.
                copy?.let { cp -> componentCopy(TextResolver.resolve(cp)) }
            }
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinRequestFingerprintSelected() {
        val analyticsEvent = userInteraction {
            component {
                componentType(ComponentType.Icon)
                componentCopy(TextResolver.resolve("fingerprint"))
            }
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinSetupPinEntered() {
        val analyticsEvent = analyticsEvent("security_access_set_up") {
            optionSelected(TextResolver.resolve("pin"))
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinSetupFingerprintEntered() {
        val analyticsEvent = analyticsEvent("security_access_set_up") {
            optionSelected(TextResolver.resolve("fingerprint"))
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackFingerprintEnteredSuccess() {
        val analyticsEvent = analyticsEvent("security_access") {
            optionSelected(TextResolver.resolve("fingerprint"))
        }
        analyticsTracker.track(analyticsEvent)
    }

    fun trackPinFingerprintCancel(dialogTitle: String?) {
        val analyticsEvent = popUpInteraction {
            popupTitle(TextResolver.resolve(dialogTitle))
            popupOption(TextResolver.resolve("cancel"))
        }
        analyticsTracker.track(analyticsEvent)
    }
}
