/*
 * Shows a modal error screen after tamper detection. TamperDetectionIntents builds the launching
 * intent, whose extras set the title, subtitle, button text and an optional "#"-prefixed error
 * reference. In onCreate, both back and home are routed to clearTasksAndExit. Each resume logs a
 * screen event carrying that reference.
 */
package com.elrefen.core.security.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity
import java.util.LinkedHashMap
import unnamed.ActivityComponent2
import unnamed.ChangeListener
import unnamed.EventParams
import unnamed.ExitClickListener
import unnamed.Injectable
import unnamed.InjectableScreen
import unnamed.ValueSink
import unnamed.NuWrapper
import unnamed.ResStrings
import unnamed.ScreenTransitionTracker
import unnamed.ScreenViewEvent
import unnamed.TamperDetectionLinkClickListener
import unnamed.AppInjectionComponent

class TamperDetectionActivity : FeedbackScreenActivity(), InjectableScreen, Injectable {

    /**
     * Must be set by injection before onResume runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: ScreenTransitionTracker

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<*> {
        // Assumes the app component is an ActivityComponent2; any other type makes this cast throw
        // ClassCastException.
        return (appInjectionComponent as ActivityComponent2)
            .createVideoComponent(NuWrapper(this))
    }

    override fun onViewReady(view: FeedbackScreenView) {
        view.setFirstButtonOnClick(ExitClickListener(this))
        view.setSecondButtonOnClick(TamperDetectionLinkClickListener(this))
    }

    fun clearTasksAndExit() {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finishing and removing every task first takes the app out of recents before the process
        // ends.
        manager.appTasks.forEach {
            it.finishAndRemoveTask()
        }
        // Ends the whole process with status 0, so no code after this call runs.
        Runtime.getRuntime().exit(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses never reach the default handling; they always exit the app.
        onBackPressedDispatcher.addCallback(this) { clearTasksAndExit() }
        homeButtonClickListener = object : ChangeListener {
            override fun onChanged(value: Boolean) {
                clearTasksAndExit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val tracker = analyticsTracker
        // Holds the "#"-prefixed value from createIntent, so reference "A12" arrives as "#A12". It
        // is null when no reference was given.
        val errorReference = intent.getStringExtra("extra_error_reference")
        val screenName = Screen.TAMPER_DETECTION_ERROR.screenName
        val params = LinkedHashMap<String, Any>()
        // Without a reference the event is still tracked, just with an empty parameter map.
        if (errorReference != null) {
            params["info_detail"] = EventParams.stringValue(errorReference)
        }
        tracker.analyticsTracker.trackEventWithParams(screenName, params)
    }

    object TamperDetectionIntents {
        fun createIntent(context: Context, intentFlags: Int, errorReference: String?): Intent {
            return Intent(context, TamperDetectionActivity::class.java).apply {
                flags = intentFlags
                putExtra("extra_type", 1)
                putExtra("extra_title", context.getString(ResStrings.tamper_detection_title))
                putExtra("extra_subtitle", context.getString(ResStrings.tamper_detection_subtitle))
                putExtra("extra_first_button_text", context.getString(ResStrings.tamper_detection_button))
                putExtra("extra_second_button_as_link", true)
                putExtra("extra_modal", true)
                // A null reference adds no extra, which onResume then reads as null.
                errorReference?.let {
                    putExtra("extra_error_reference", "#${it}")
                }
            }
        }
    }

    companion object {

        const val DEFAULT_RESULT_CODE = 0
    }

}
