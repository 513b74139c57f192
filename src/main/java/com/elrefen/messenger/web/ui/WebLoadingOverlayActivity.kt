/*
 * Shows the web loading overlay as a Compose screen. onCreate applies the slide-in transition,
 * obtains a WebLoadingOverlayViewModel from the injected provider, and renders
 * WebLoadingOverlayScreen. That screen gets the view model as its state, the feedback provider,
 * and a close action bound to this activity. onResume reports the screen to the transition
 * controller. finish clears the overlay repository, finishes the activity, and then applies the
 * fade-out transition.
 */
package com.elrefen.messenger.web.ui

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.elrefen.commons.analytics.Screen
import javax.inject.Inject
import unnamed.ActivityComponent2
import unnamed.AnimationIds
import unnamed.CloseOverlayAction
import unnamed.FeedbackProvider2
import unnamed.LocalizedActivity
import unnamed.ThemedContentSetter
import unnamed.NuWrapper
import com.elrefen.messenger.ui.ScreenTransitionController
import unnamed.WebLoadingOverlayRepositoryHolder
import unnamed.WebLoadingOverlayScreen
import unnamed.WebLoadingOverlayViewModel
import unnamed.asViewModelFactory
import unnamed.overrideActivityTransition
import unnamed.overrideFragmentTransition
import unnamed.AppInjectionComponent

class WebLoadingOverlayActivity : LocalizedActivity() {

    @Inject
    lateinit var setContentWithNovumTheme: ThemedContentSetter

    @Inject
    lateinit var viewModelProvider: WebLoadingOverlayViewModel.Provider

    @Inject
    lateinit var hideWebLoadingOverlay: WebLoadingOverlayRepositoryHolder

    @Inject
    lateinit var feedbackProvider: FeedbackProvider2

    @Inject
    lateinit var screenTransitionController: ScreenTransitionController
    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    private lateinit var viewModel: WebLoadingOverlayViewModel

    override fun createInjector(applicationInjectionComponent: AppInjectionComponent) =
        (applicationInjectionComponent as ActivityComponent2).createViewComponent(NuWrapper(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any other setup.
        overrideFragmentTransition(AnimationIds.web_loading_overlay_slide_in, 0)
        super.onCreate(savedInstanceState)

        // Scoping to this activity's viewModelStore returns the same instance after configuration
        // changes instead of building a new one.
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = viewModelProvider.asViewModelFactory(),
            defaultCreationExtras = defaultViewModelCreationExtras,
        )[WebLoadingOverlayViewModel::class]

        setContentWithNovumTheme(this) {
            WebLoadingOverlayScreen(
                state = viewModel,
                feedbackProvider = feedbackProvider,
                onClose = remember(this@WebLoadingOverlayActivity) {
                    CloseOverlayAction(this@WebLoadingOverlayActivity)
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first launch, so returning to the overlay is reported
        // again.
        screenTransitionController.onScreenChanged(Screen.WEB_LOADING_OVERLAY)
    }

    override fun finish() {
        // Any path that calls finish clears the repository first, so the overlay state does not
        // outlive this activity.
        hideWebLoadingOverlay.repository.reset()
        super.finish()
        // Applied after super.finish so the exit uses the fade-out animation.
        overrideActivityTransition(AnimationIds.web_loading_overlay_fade_out)
    }
}
