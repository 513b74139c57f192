/*
 * Shows the feedback screen for a certificate pinning failure and connects its buttons and
 * analytics. After the base onCreate, it installs a home-button listener that sends a
 * user_interaction event through tracker. onResume reports this screen to the transition
 * controller each time the activity resumes, and onViewReady binds the first button's click.
 * createInjector supplies the injection component for this screen.
 */
package com.elrefen.messenger.certpinning

import android.os.Bundle
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity
import unnamed.ActivityComponent2
import unnamed.ActivityPresenter
import unnamed.AnalyticsTracker2
import unnamed.ChangeListener
import unnamed.ClickHandler4
import unnamed.EventFactory
import unnamed.Injectable
import unnamed.InjectableScreen
import unnamed.NuWrapper
import unnamed.ResStrings
import unnamed.ScreenTracker2
import unnamed.TrackingParam
import unnamed.ValueSink
import unnamed.AppInjectionComponent

class CertificatePinningErrorActivity : FeedbackScreenActivity(), InjectableScreen,
    Injectable {

    lateinit var presenter: ActivityPresenter
    /**
     * Must be assigned before the home button listener fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: AnalyticsTracker2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracks a user interaction tagged with this screen's title.
        homeButtonClickListener = ChangeListener {
            tracker.analytics.track(
                EventFactory.create(
                    "user_interaction",
                    TrackingParam(getString(ResStrings.certificate_pinning_error_title), 0)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.onScreenChanged(Screen.CERTIFICATE_PINNING_ERROR)
    }

    override fun onViewReady(view: FeedbackScreenView) {
        view.setFirstButtonOnClick(ClickHandler4(this, DEFAULT_STATE))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<*> {
        // Throws ClassCastException if the given component is not an ActivityComponent2.
        return (appInjectionComponent as ActivityComponent2)
            .createLoginComponent(NuWrapper(this))
    }
}
