/*
 * Shows the success feedback screen after SDK opt-in/opt-out changes and reports those changes to
 * analytics. The accepted and rejected SDK ids are read from intent extras. On every resume the
 * activity records the screen change and sends one analytics event built from both lists. The
 * first button's click handler is attached once the view is ready.
 */
package com.elrefen.optinout.ui.view

import android.content.Intent
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity
import javax.inject.Inject
import unnamed.FeedbackScreenButtonClickListener
import unnamed.LegacyAnalyticsEvent
import unnamed.LoginContextHolder
import unnamed.RequestHandlerFactory
import unnamed.ScreenAnalytics
import unnamed.ValueSink
import unnamed.AppInjectionComponent

class FeedbackScreenOptInOutActivity : FeedbackScreenActivity() {

    @Inject
    lateinit var optInOutAnalyticsTracker: ScreenAnalytics

    /**
     * Each list stays null when the intent lacks the matching extra; buildSdkList then skips that
     * list.
     */
    private var sdksAcceptedList: ArrayList<String>? = null
    private var sdksRejectedList: ArrayList<String>? = null

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<*> {
        return (appInjectionComponent as RequestHandlerFactory).create3(LoginContextHolder(this))
    }

    override fun readIntentExtras(intent: Intent) {
        super.readIntentExtras(intent)
        sdksAcceptedList = intent.getStringArrayListExtra("extra_sdks_accepted_list")
        sdksRejectedList = intent.getStringArrayListExtra("extra_sdks_rejected_list")
    }

    override fun onViewReady(view: FeedbackScreenView) {
        view.setFirstButtonOnClick(FeedbackScreenButtonClickListener(this, view))
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.onScreenChanged(Screen.SDK_MANAGEMENT_SUCCESS)
        optInOutAnalyticsTracker.tracker.trackEvent(buildSdkList())
    }

    private fun buildSdkList(): LegacyAnalyticsEvent {
        val activatedSdks = sdksAcceptedList
        val deactivatedSdks = sdksRejectedList

        // Each accepted id adds "id_on|" and each rejected id adds "id_off|". For example,
        // accepted [x] and rejected [y] give "x_on|y_off|", and substringBeforeLast then drops the
        // trailing separator to yield "x_on|y_off".
        var sdksAnalyticsData = ""
        activatedSdks?.forEach {
            sdksAnalyticsData = sdksAnalyticsData + it + "_on|"
        }
        deactivatedSdks?.forEach {
            sdksAnalyticsData = sdksAnalyticsData + it + "_off|"
        }
        return LegacyAnalyticsEvent(
            8,
            "flow_final_success",
            "sdk-management|not applicable",
            sdksAnalyticsData.substringBeforeLast("|")
        )
    }
}
