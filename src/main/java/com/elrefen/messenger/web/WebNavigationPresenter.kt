package com.elrefen.messenger.web

import com.elrefen.commons.analytics.Screen
import com.elrefen.deferred.Deferred2
import com.elrefen.statistics.analytics.UserInteractionTracker
import io.reactivex.disposables.CompositeDisposable
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import unnamed.AccountRepository
import unnamed.DeferredFactory
import unnamed.ExternalAppLauncher
import unnamed.FragmentLauncher
import unnamed.LoadState
import unnamed.LoadingOverlayLogic
import unnamed.LoadingOverlayState
import unnamed.NativeBridge
import unnamed.ToolbarState
import unnamed.TopBarActionObservers
import unnamed.LocaleFormatter
import unnamed.PushNotificationRepository
import unnamed.RegisterLinkHandler
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.TimeProvider
import unnamed.ToolbarTitleSource
import unnamed.TrackWebEvent
import unnamed.UnregisterLinkHandler
import unnamed.UseCaseWrapper
import unnamed.WebMessageForwarder
import unnamed.WebNavigationView
import unnamed.WebState
import unnamed.WebTransitionController
import unnamed.WebViewPresenter

// The argument order is the one WebNavigationComponent builds it with.
class WebNavigationPresenter(private val view: WebNavigationView, val webBL: WebViewPresenter, private val pushNotificationRepository: PushNotificationRepository, val urlDeferredFactory: DeferredFactory, private val accountRepository: AccountRepository, val screenTracker: WebTransitionController, private val timeProvider: TimeProvider, val userInteractionTracker: UserInteractionTracker, private val trackWebEvent: TrackWebEvent, private val localeFormatter: LocaleFormatter, private val toolbarTitleSource: ToolbarTitleSource, private val webMessageForwarder: WebMessageForwarder, private val fragmentLauncher: FragmentLauncher, private val mainDispatcher: CoroutineDispatcher, private val registerLinkHandler: RegisterLinkHandler, private val unregisterLinkHandler: UnregisterLinkHandler, private val referrerUseCase: UseCaseWrapper, private val externalAppLauncher: ExternalAppLauncher) {

    var tabId: String? = null

    /** The context id last seen active; contextChanged tells whether it differs from the one before. */
    var currentContextId: String? = null
    var contextChanged = false

    /**
     * Runs the presenter's state observers, which the fragment launches in onViewCreated, on the
     * main thread, since they update the screen's views.
     */
    val coroutineLauncher = CoroutineScope(SupervisorJob() + Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher())

    /** Rx subscriptions of the screen, disposed in the fragment's onDestroy. */
    val disposables = CompositeDisposable()

    // One overlay logic serves both the show and the hide request, so a hide completes the
    // overlay that a show started; the web graph sets the app's one, which the overlay screen reads.
    var loadingOverlayLogic: Lazy<LoadingOverlayLogic> = lazy { LoadingOverlayLogic() }
    val showLoadingOverlayLogic: Lazy<LoadingOverlayLogic> get() = loadingOverlayLogic
    val hideLoadingOverlayLogic: Lazy<LoadingOverlayLogic> get() = loadingOverlayLogic

    /** The observers of top-bar action clicks that the screen registers by observer id. */
    val observers = TopBarActionObservers()

    /** The web states the loading overlay follows. */
    val loadingOverlayState: Lazy<LoadingOverlayState> = lazy { LoadingOverlayState() }

    /** The page bridge of this screen. */
    val nativeBridge: Lazy<NativeBridge> = lazy { NativeBridge() }

    /** Whether the time a navigation takes is measured; off unless something turns it on. */
    val navigationTimingFeature = NavigationTimingFeature()

    class NavigationTimingFeature(var enabled: Boolean = false) {
        fun isEnabled(): Boolean = enabled
    }

    /** Settled when the url asked for by the fragment's loadUrl has loaded or failed. */
    var urlLoadDeferred: Deferred2<*, *, *>? = null

    /** Mode name and start time of the navigation being timed, if any. */
    var pendingNavigationTiming: Pair<String, Long>? = null

    /** Resolves the navigation mode of a url, as the navigator does. */
    val webViewModeResolver get() = webBL.navigationCoordinator.navigationModeForUrl

    /**
     * Applies one web state to the view: the retry screen on an error, the spinner while loading
     * and the page once loaded. The debug info is updated for every state.
     */
    fun applyWebState(state: WebState) {
        val status = state.status
        if (status is LoadState.Failed || status is LoadState.Failure || status is LoadState.Statuses.Error) {
            view.showReload()
            screenTracker.setScreenName(Screen.RETRY_SCREEN.screenName)
            // An error settles any waiting caller by rejecting it, and the deferred is cleared so
            // it is settled only once.
            urlLoadDeferred?.reject(null)
            urlLoadDeferred = null
        } else if (status is LoadState.Loading || status is LoadState.Statuses.Loading) {
            view.showLoading()
        } else if (status is LoadState.LoadedState || status is LoadState.Success) {
            view.showPage()
            urlLoadDeferred?.resolve(null)
            urlLoadDeferred = null
        }
        view.updateDebugInfo(state)
        loadingOverlayState.value.publish(state)
    }

    /** Shows a new toolbar state in the screen's toolbar. */
    fun applyToolbarState(toolbarState: ToolbarState) {
        view.updateToolbar(toolbarState)
    }

    /**
     * Stops the page until a new configuration arrives: loading is stopped and the page shows as
     * loading again.
     */
    fun forceStop() {
        webBL.stopLoading()
        webBL.webBrowser.forceStopLoading()
        view.showLoading()
    }
}
