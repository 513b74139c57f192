package com.elrefen.messenger.web

import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.network.SignalStrengthMonitor
import com.elrefen.deferred.Deferred
import com.elrefen.statistics.analytics.UserInteractionTracker
import com.elrefen.web.PageState
import com.elrefen.web.WebBL
import com.elrefen.web.WebNavigationState
import java.util.concurrent.atomic.AtomicReference
import unnamed.Clock
import unnamed.EventsDispatcher
import unnamed.ForegroundState
import unnamed.JN0
import unnamed.KT0
import unnamed.NavigationSource
import unnamed.PendingState
import unnamed.U8
import unnamed.WebConfig
import unnamed.WebNavigationDependency
import unnamed.WebNavigationView
import unnamed.WebPerformanceTracker
import unnamed.WebTransitionController
import unnamed.YN0
import unnamed.oO0
import unnamed.pT1

class WebNavigationPresenter(private val view: WebNavigationView, private val webBl: WebBL, private val inForeground: ForegroundState, private val dependency: WebNavigationDependency, private val connectivity: SignalStrengthMonitor, private val webTransitionController: WebTransitionController, private val timeProvider: Clock, private val interactionTracker: UserInteractionTracker, private val performanceTracker: WebPerformanceTracker, private val navigationSource: NavigationSource, private val eventsDispatcher: EventsDispatcher, private val webConfig: WebConfig) {
    private var stateSubscription: AtomicReference<*> = pT1.e()
    private var toolbarSubscription: AtomicReference<*> = pT1.e()

    var sectionName: String? = null

    var pendingState: PendingState? = null
    private var hasPendingReload = false
    var pendingDeferred: Deferred? = null
    private var sectionLoadStart: KT0<String, Long>? = null

    fun onActivityCreated() {
        // The stream starts with webBl.currentState, so the view reflects the present state on
        // subscribe.
        stateSubscription = webBl.states.q(webBl.currentState).n(U8.a()).r { event ->
            val state = event.pageState
            if (state is PageState.Error) {
                if (connectivity.isConnected()) {
                    view.showReload()
                } else {
                    view.showReloadNoConnectivity()
                }
                webTransitionController.onScreenShown(Screen.RETRY_SCREEN.screenName)
                // An error settles any waiting caller by rejecting it, and the deferred is cleared
                // so it is settled only once.
                pendingDeferred?.reject(null)
                pendingDeferred = null
            } else if (state is PageState.Loading && state != PageState.Loading.Silent && state != PageState.Loading.InBackground) {
                view.showLoading()
            } else if (state is PageState.Loaded) {
                // Load time is only recorded while in the foreground, and only when both a start
                // mark and a section name exist.
                if (inForeground.isInForeground) {
                    sectionLoadStart?.let { section ->
                        sectionName?.let { analyticsTag ->
                            val key = section.a
                            // Elapsed time is now minus the recorded start, e.g. 1500 - 1200 = 300
                            // ms.
                            val timeInMs = timeProvider.currentTimeMillis() - section.b
                            performanceTracker.trackSectionLoadingTime(key, timeInMs, analyticsTag)
                        }
                    }
                }
                // The start mark is cleared even when nothing was tracked, so a later load is not
                // timed from an old start.
                sectionLoadStart = null
                view.showPage()
                pendingDeferred?.resolve(null)
                pendingDeferred = null
            }
            // Debug info is updated for every event, including loading states that change nothing
            // else.
            view.updateDebugInfo(event)
        }
        // The toolbar is only refreshed when its model changes
        val toolbarUpdates = YN0(webBl.states.q(webBl.currentState), { state: WebNavigationState -> state.toolbar }, JN0.a).n(U8.a())
        toolbarSubscription = oO0(toolbarUpdates) { state: WebNavigationState -> state.toolbar }.r { data -> view.updateToolbar(data) }
    }

}
