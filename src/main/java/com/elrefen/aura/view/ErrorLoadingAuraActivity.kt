/*
 * A feedback screen activity with an injected AuraSdkLauncher. Its injector comes from the
 * application's injection component, which must implement ErrorScreenComponentFactory. Once the
 * view is ready, its first button gets a FirstButtonClickListener built from the view and this
 * activity.
 */
package com.elrefen.aura.view

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity
import javax.inject.Inject
import unnamed.AuraSdkLauncher
import unnamed.AppComponent2 as ErrorLoadingAuraActivityComponent
import unnamed.FirstButtonClickListener
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.AppInjectionComponent

class ErrorLoadingAuraActivity : FeedbackScreenActivity() {

    @Inject lateinit var presenter: AuraSdkLauncher

    /**
     * The cast throws ClassCastException when the app component does not implement
     * ErrorScreenComponentFactory; the component is created around a LoginContextHolder wrapping
     * this activity.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<*> = (appInjectionComponent as
            ErrorScreenComponentFactory).createErrorLoadingAuraComponent(LoginContextHolder(this))

    override fun onViewReady(view: FeedbackScreenView) {
        view.setFirstButtonOnClick(FirstButtonClickListener(view, this))
    }

    /**
     * Implemented by the application's injection component so that this activity can obtain its
     * own component.
     */
    interface ErrorScreenComponentFactory {
        fun createErrorLoadingAuraComponent(target: LoginContextHolder): ErrorLoadingAuraActivityComponent
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
