/*
 * Activity that hosts the open-area activation screen. It builds its injection component from the
 * application component, gets its view model through a factory that wraps the injected
 * dependencies, and draws the screen inside the injected themed content setter. Each time it
 * resumes, it reports the activation screen to the injected screen tracker.
 */
package com.elrefen.messenger.openarea.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.elrefen.commons.analytics.Screen

import javax.inject.Inject

import unnamed.ActivationCallback
import unnamed.ActivityComponent2
import unnamed.LocalizedActivity
import unnamed.ThemedContentSetter
import unnamed.NuWrapper
import unnamed.showActivationScreen
import unnamed.OpenAreaActivationViewModel
import unnamed.OpenAreaActivationViewModelFactory
import unnamed.ScreenAwareView
import unnamed.AppInjectionComponent

class OpenAreaActivationActivity : LocalizedActivity() {

    @Inject
    lateinit var setContentWithNovumTheme : ThemedContentSetter

    @Inject
    lateinit var viewModelProvider: OpenAreaActivationViewModel.ActivationDependencies

    @Inject
    lateinit var screenTransitionController: ScreenAwareView

    /**
     * Assigned in onCreate, so reading it earlier throws an uninitialized-property error.
     */
    private lateinit var viewModel: OpenAreaActivationViewModel

    /**
     * The application component must be an ActivityComponent2; any other component type makes this
     * cast throw.
     */
    override fun createInjector(applicationInjectionComponent: AppInjectionComponent) =
        (applicationInjectionComponent as ActivityComponent2)
            .createActivationComponent(NuWrapper(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider hands back the instance already kept for this activity, so the factory
        // only builds a new view model when none exists yet, for example not after a rotation.
        viewModel = ViewModelProvider(
            owner = this,
            factory = OpenAreaActivationViewModelFactory(viewModelProvider)
        )[OpenAreaActivationViewModel::class.java]

        // The screen's callback opens the main screen and finishes the activity, so closing the
        // flow removes it from the back stack.
        setContentWithNovumTheme(this) {
            showActivationScreen(
                viewModel = viewModel,
                navigateToMainScreen = {
                    ActivationCallback(this, 1).invoke()
                }
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Placed in onResume, so the screen is reported again every time the activity returns to
        // the foreground, not only when it is first created.
        screenTransitionController.trackScreen(Screen.OPEN_AREA_ACTIVATION)
    }
}
