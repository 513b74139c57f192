package com.elrefen.messenger.screencapture.ui.view

import androidx.lifecycle.ViewModel
import unnamed.ActionBarStateProvider
import unnamed.AnalyticsConfig
import unnamed.BusinessWebViewController
import unnamed.ObservableValue
import unnamed.ScreenCaptureView

/**
 * The screen capture setting: holds whether capture is allowed, stores the user's choice,
 * tracks it and tells the view to show it.
 */
class ScreenCaptureViewModel(
    getScreenCaptureAllowed: ActionBarStateProvider,
    private val setScreenCaptureAllowed: BusinessWebViewController,
    private val analytics: AnalyticsConfig,
) : ViewModel() {

    var view: ScreenCaptureView? = null

    /** The stored value, read once when the view model is built. */
    val currentValue = ObservableValue(getScreenCaptureAllowed.invoke())

    fun onClick(allowed: Boolean) {
        setScreenCaptureAllowed.invoke(allowed)
        currentValue.set(allowed)
        trackSwitchChanged(allowed)
        view?.updateScreenCaptureSwitch(allowed)
    }

    // Records the switch's new state as "on" or "off" under privacy and security.
    private fun trackSwitchChanged(isOn: Boolean) {
        analytics.analyticsTracker.trackEventWithParams(
            "user_interaction",
            linkedMapOf(
                "component_type" to "switch",
                "component_copy" to if (isOn) "on" else "off",
                "category" to "management_data",
                "subcategory" to "privacy_and_security",
            ),
        )
    }

    fun interface Provider : javax.inject.Provider<ScreenCaptureViewModel>

    /** Builds a new view model on every get, from the screen's use cases and analytics. */
    class ViewModelProviderImpl(
        private val getScreenCaptureAllowed: ActionBarStateProvider,
        private val setScreenCaptureAllowed: BusinessWebViewController,
        private val analytics: AnalyticsConfig,
    ) : Provider {
        override fun get(): ScreenCaptureViewModel =
            ScreenCaptureViewModel(getScreenCaptureAllowed, setScreenCaptureAllowed, analytics)
    }
}
