/*
 * Shows web content in a WebView hosted by a fragment, and acts as the view that
 * WebNavigationPresenter and its webBL object call back into to load URLs, switch screens, open
 * windows and run JavaScript. The lifecycle sets up work in order: onCreate reads the arguments
 * and initializes webBL, and onCreateView builds the WebView or reuses it and subscribes to webBL
 * state. onViewCreated starts the state collectors, and the first onResume loads the initial URL.
 * Which child is shown (loading view, retry view or the swipe-refresh layout holding the WebView)
 * is tracked in currentNavigationViewState and changed only through switchTo, which fades the new
 * view in. Changes in visibility pause or resume the WebView and send focus or blur events to the
 * page. onDestroyView detaches the WebView so the next view can adopt it, and onDestroy destroys
 * it and disposes the subscriptions.
 */
package com.elrefen.messenger.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebBackForwardList
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.deferred.CallbackThread
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseCallbacks
import com.elrefen.messenger.R
import com.elrefen.messenger.web.ui.WebLoadingOverlayActivity
import com.elrefen.statistics.analytics.UserInteractionTracker
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.ui.common.component.debugoverlay.DebugOverlayView
import com.elrefen.ui.common.component.topbar.TopNavBarAction
import com.elrefen.web.ui.WebUIConfiguration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.AccessibilityWrapper
import unnamed.ActivityResultStarter
import unnamed.BackNavigationFallback
import unnamed.BrandFeatures
import unnamed.BrowserView
import unnamed.BridgeSession
import unnamed.CameraFileCreatedCallback
import unnamed.CapturedPhoto
import unnamed.CloseWindowFallback
import unnamed.ConsentsManager
import unnamed.GradientStop
import unnamed.ContextStateDispatcher
import unnamed.CopyToClipboardAction
import unnamed.CreatePhotoFileTask
import unnamed.CurrentLocale
import unnamed.DeferredFactory
import unnamed.FeedbackFactory
import unnamed.FeedbackMessage
import unnamed.FeedbackProvider
import unnamed.FirebaseJsBridge
import unnamed.ForResultStarter
import unnamed.StateHolder2
import unnamed.GetWebConfig
import unnamed.LocalizedActivity
import unnamed.ValueSink
import unnamed.IsNewDigitalHubExperienceEnabled
import unnamed.IsWebappUrl
import unnamed.LoadingOverlayConfig
import unnamed.LoadingOverlayLogic
import unnamed.LoadingOverlayState
import unnamed.LoadingOverlayStateMapper
import unnamed.LoadingOverlayWebConfig
import unnamed.LocationPermission
import unnamed.NativeBridge
import com.lordalin.platform.web.ui.NestedScrollWebView
import unnamed.NoPendingUrlAction
import unnamed.ObserveToolbarStateTask
import unnamed.ObserveWebStateTask
import unnamed.OpenCameraHandler
import unnamed.OpenCameraHandlerProvider
import unnamed.OpenGalleryHandlerProvider
import unnamed.Optional
import unnamed.LoadState
import unnamed.PendingUrlResolvedCallback
import unnamed.PermissionChecker
import unnamed.PermissionRequest
import unnamed.PresenterStateConsumer
import unnamed.RefreshBehaviour
import unnamed.RegisterForStopLoadingWebViews
import com.elrefen.deferred.Deferred2
import unnamed.RxConsumerAdapter
import unnamed.RxFunctionAdapter
import unnamed.ScreenStateBL
import unnamed.ShareSimpleTextAction
import unnamed.SystemUtils
import unnamed.TimeProvider
import unnamed.ToolbarCustomizationApplier
import unnamed.ToolbarItemAction
import unnamed.ToolbarItemsHelper
import unnamed.ToolbarState
import unnamed.ToolbarViewAdapter
import unnamed.TransitionAnimationListener
import com.elrefen.web.client.ElrefenWebChromeClient
import unnamed.UnauthenticatedActivity
import unnamed.UnregisterFromStopLoadingWebViews
import unnamed.UriMatcher
import unnamed.UriParser
import unnamed.WebWindowFactory
import unnamed.UserAgentDecoratorFactory
import unnamed.ValueListener
import unnamed.WebBridge
import unnamed.WebBridge2
import unnamed.WebViewEventClient
import unnamed.WebBLStateHandler
import com.elrefen.messenger.web.debug.WebNavigationDebugOverlayHandler
import com.elrefen.web.WebNavigationPermissionHandler
import com.elrefen.messenger.web.WebNavigationPresenter
import unnamed.WebNavigationView
import unnamed.WebState
import com.elrefen.messenger.web.animation.WebTransitionAnimator
import unnamed.WebTransitionConfiguration

class WebNavigationFragment : BaseFragment(), WebNavigationView, BrowserView {

    lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Captured once from the WebView's default user agent, so that configureUserAgent always
     * rebuilds the decorated string from the same base instead of adding the suffix to an already
     * decorated value.
     */
    private lateinit var userAgentBase: String
    lateinit var currentLocale: CurrentLocale
    lateinit var uriParser: UriParser
    lateinit var activityStarter: ActivityResultStarter
    lateinit var capturedPhoto: CapturedPhoto
    lateinit var timeProvider: TimeProvider
    /**
     * Created once per fragment instance and kept across view recreations. It is removed from its
     * parent in onDestroyView and destroyed only in onDestroy.
     */
    private lateinit var webView: WebView
    lateinit var copyToClipboardAction: CopyToClipboardAction
    lateinit var shareSimpleTextAction: ShareSimpleTextAction
    lateinit var webNavigationPresenter: WebNavigationPresenter
    lateinit var feedbackProvider: FeedbackProvider
    lateinit var androidHandlerJavascriptInterface: WebBridge2
    lateinit var elrefenWebViewJavascriptInterface: WebBridge
    lateinit var openCameraHandlerProvider: OpenCameraHandlerProvider
    lateinit var openGalleryHandlerProvider: OpenGalleryHandlerProvider
    lateinit var getWebConfig: GetWebConfig
    lateinit var isWebappUrl: IsWebappUrl
    lateinit var isNewDigitalHubExperienceEnabled: IsNewDigitalHubExperienceEnabled
    lateinit var elrefenWebChromeClient: ElrefenWebChromeClient
    lateinit var elrefenWebViewClient: WebViewEventClient
    lateinit var userAgentDecoratorFactory: UserAgentDecoratorFactory
    private lateinit var retryView: FeedbackScreenView
    private lateinit var loadingView: View
    private lateinit var swipeToRefreshLayout: SwipeRefreshLayout
    lateinit var unregisterFromStopLoadingWebViews: UnregisterFromStopLoadingWebViews
    lateinit var registerForStopLoadingWebViews: RegisterForStopLoadingWebViews
    lateinit var screenStateBL: ScreenStateBL
    lateinit var deferredFactory: DeferredFactory
    /**
     * Created lazily by whichever of onInitialized or setInitialized runs first, so early and late
     * callers share one deferred. It is resolved at most once.
     */
    private var onInitialized: Deferred2<Unit, Unit, Unit>? = null
    /**
     * Resolved by the first showPage, showReload or showReloadNoConnectivity after it exists. A
     * deferred created after those calls stays pending until the next one of them runs.
     */
    private var onFirstLoadComplete: Deferred2<Unit, Unit, Unit>? = null
    lateinit var consentsManager: ConsentsManager
    lateinit var systemUtils: SystemUtils
    /**
     * Set after a synthetic touch sequence, so that the next onFragmentNotVisible skips
     * webView.onPause. That call then resets it.
     */
    private var fakeTouchPerformed: Boolean = false
    /**
     * Records visibility changes that arrive before the WebView exists. initializeWebViewIfNeeded
     * replays it as onResume or onPause.
     */
    private var visibleBeforeInitialization: Boolean = false
    lateinit var urlNavigator: WebWindowFactory
    lateinit var firebaseAnalyticsJavascriptInterface: FirebaseJsBridge
    private var tabId: String? = null
    private var isNavigatingToNewWindow: Boolean = false
    /**
     * Makes sure the initial URL is loaded only on the first onResume of this instance.
     */
    private var urlHasBeenShown: Boolean = false
    lateinit var userInteractionTracker: UserInteractionTracker
    /**
     * Set when switchTo enters a retry state while the fragment is hidden. onFragmentVisible then
     * makes the retry call that was skipped, and any non-retry switch clears the flag.
     */
    private var errorTransitionWhileNotVisible: Boolean = false
    lateinit var webNavigationResultHandler: ForResultStarter
    lateinit var contextStateDispatcher: ContextStateDispatcher
    lateinit var toolbarItemsHelper: ToolbarItemsHelper
    lateinit var webNavigationToolbarHandler: WebNavigationToolbarHandler
    /**
     * Read from the IS_ALTERNATIVE_NAVIGATION argument and passed as isFromProfile to every window
     * opened from this fragment.
     */
    private var isAlternativeNavigation: Boolean = false
    lateinit var webNavigationDebugOverlayHandler: WebNavigationDebugOverlayHandler
    private var debugViewContainer: CoordinatorLayout? = null
    /**
     * While true, both visibility callbacks leave the WebView running and send no focus or blur
     * events. onFragmentVisible clears it at its end.
     */
    private var keepWebViewActiveDuringNextVisibilityLoss: Boolean = false
    lateinit var webTransitionAnimator: WebTransitionAnimator
    lateinit var webNavigationPermissionHandler: WebNavigationPermissionHandler
    /**
     * While true, onStopWebViewsLoading ignores broadcast stop requests. The next
     * onFragmentVisible clears it.
     */
    private var preventForceStopAndHiding: Boolean = false
    lateinit var accessibilityWrapper: AccessibilityWrapper
    /**
     * The WebView is built on this wrapper, so each onCreateView can point the wrapper at the
     * current activity while the same WebView instance is kept.
     */
    private lateinit var mutableContextWrapper: MutableContextWrapper
    private var isFragmentVisible = false
    /**
     * Starts at NONE, which getView maps to the loading view. The first layout therefore shows the
     * loading view until switchTo picks another state.
     */
    private var currentNavigationViewState: NavigationViewState = NavigationViewState.NONE

    /**
     * Set in onCreate. Before it is set, onHomeUrlChanged only stores the URL in the arguments and
     * does not touch the presenter.
     */
    private var isInjected: Boolean = false

    /**
     * The listeners are held in fields so that the same instances can be removed later. A new
     * lambda would not match the registered one.
     */
    private val contextStateListener = ValueListener<ContextStateDispatcher.State> { onContextStateChanged(it) }

    private val stopWebviewsLoadingListener = ValueListener<Unit> { onStopWebViewsLoading() }

    private val webViewKeyListener = View.OnKeyListener { _, keyCode, event -> onWebViewKey(keyCode, event) }

    private val onAppbarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppbarOffsetChanged(appBarLayout, verticalOffset)
        }

    /**
     * REFRESHING and WEBVIEW both map to the swipe-refresh layout in getView. NONE maps to the
     * loading view.
     */
    enum class NavigationViewState {
        NONE,
        WEBVIEW,
        RETRY,
        RETRY_NO_CONNECTIVITY,
        LOADING,
        REFRESHING
    }

    /**
     * When true, going back closes the screen instead of navigating back in the web history.
     */
    private var forceCloseOnBack = false

    /**
     * Makes WebView creation a one-time step. Later calls to initializeWebViewIfNeeded only
     * refresh the user agent.
     */
    private var isWebViewInitialized: Boolean = false

    private lateinit var webUIConfiguration: WebUIConfiguration
    /**
     * Reset to false when a WebView is created and set to true in onDestroy. isBrowserDestroyed
     * reports this value.
     */
    private var isWebViewDestroyed: Boolean = false

    /**
     * Needs the injected members to be present already, because the toolbar handler and presenter
     * are used before any view exists. Without arguments, only the context listener is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isInjected = true

        // Without arguments, or without the key, the options menu stays disabled.
        setHasOptionsMenu(arguments?.getBoolean(HAS_OPTIONS_MENU, false) ?: false)
        arguments?.let {
            // The arguments must carry a WebUIConfiguration under EXTRA_UI_CONFIGURATION. The
            // non-null assertion throws when it is missing.
            webUIConfiguration = it.getSerializableCompat(EXTRA_UI_CONFIGURATION, WebUIConfiguration::class.java)!!
            tabId = it.getString(TAB_ID)

            isAlternativeNavigation = it.getBoolean(IS_ALTERNATIVE_NAVIGATION, false)

            val homeUrl = it.getString(HOME_URL)
            // A HOME_URL argument wins over the configuration's default URL. onHomeUrlChanged
            // writes this key back, so a recreated fragment starts from the latest home URL.
            homeUrl?.let {
                // overrides the home url of the received configuration
                webUIConfiguration = webUIConfiguration.copy(defaultUrlSanitized = homeUrl)
            }

            webNavigationToolbarHandler.setConfiguration(webUIConfiguration, null)

            val presenter = webNavigationPresenter
            val defaultScreenName = arguments?.getString(DEFAULT_SCREEN_NAME)
            presenter.tabId = tabId
            if (defaultScreenName != null) {
                presenter.screenTracker.setScreenName(defaultScreenName)
            }
            // Hands webBL the tab and the configured URLs before any view exists. The actual load
            // happens later, in the first onResume, through initialUrl.resolveUrl().
            presenter.webBL.initialize(
                tabId,
                webUIConfiguration.defaultUrlSanitized,
                webUIConfiguration.defaultUrlNavigationParams,
                webUIConfiguration.urlBuiltInParams,
                webUIConfiguration.navigationStack
            )

            handleTopBarActionClickedEvents()
        }
        // Registered for the whole life of the fragment and removed again in onDestroy.
        contextStateDispatcher.addListener(contextStateListener)
    }

    /**
     * Only Active states count. For example, with currentContextId "A", an Active state "B" sets
     * contextChanged to true and a second "A" sets it to false. The first Active state, with no
     * previous id, stores the id and leaves contextChanged as it is. onHomeUrlChanged later reads
     * contextChanged to force a reload.
     */
    private fun onContextStateChanged(state: ContextStateDispatcher.State) {
        val contextId = (state as? ContextStateDispatcher.State.Active)?.contextId
        with(webNavigationPresenter) {
            if (contextId != null) {
                currentContextId?.let { contextChanged = it != contextId }
                currentContextId = contextId
            }
        }
    }

    /**
     * Does nothing when the configuration has no actionObserver. repeatOnLifecycle(CREATED) runs
     * the block while the lifecycle is at least CREATED and cancels it when the lifecycle is
     * destroyed.
     */
    private fun handleTopBarActionClickedEvents() {
        webUIConfiguration.actionObserver?.let {
            lifecycleScope.launch(mainDispatcher) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    TopBarActionObserverCoroutine(this@WebNavigationFragment, it)
                }
            }
        }
    }

    /**
     * The order matters. The WebView must exist before the webBL subscription and the swipe layout
     * use it, and it is added to the new layout only after onDestroyView has removed it from the
     * old one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.screen_web_navigation, container, false) as FrameLayout
        // Animation on attach is turned off, so the retry view shows no animation when the view is
        // attached.
        view.findViewById<FeedbackScreenView>(R.id.rl_webview_retry).setShouldAnimateOnAttached(false)
        debugViewContainer = view.findViewById(R.id.coordinatorDebug)
        with(webNavigationDebugOverlayHandler) {
            val debugOverlay = view.findViewById<DebugOverlayView>(R.id.debug_overlay)
            webUiConfiguration = this@WebNavigationFragment.webUIConfiguration
            overlayView = debugOverlay
            // A freshly inflated overlay view is marked uninitialized, so the touch handler and
            // updateDebugInfo leave it alone until it has been set up again.
            overlayInitialized = false
        }

        initializeWebViewIfNeeded()
        with(webNavigationPresenter.webBL) {
            // Disposes the subscription from a previous view before subscribing again, so that
            // recreating the view never leaves two handlers on the same state stream.
            disposable.dispose()
            disposable = stateSource.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxConsumerAdapter(WebBLStateHandler(this)))
            // A one-shot request from webBL: all stored geolocation grants for WebViews are
            // cleared, then the flag is reset so it happens once per request.
            if (clearGeolocationPermissions) {
                GeolocationPermissions.getInstance().clearAll()
                clearGeolocationPermissions = false
            }
        }

        val listenerRegistry = registerForStopLoadingWebViews.repository.listenerRegistry
        // Adding to the listener list holds the registry's lock. onDestroyView removes the
        // listener through removeListener.
        synchronized(listenerRegistry) {
            listenerRegistry.listeners.add(stopWebviewsLoadingListener)
        }

        setupSwipeToRefreshLayout(view)

        // For a reused WebView this re-points its context from the previous activity to the
        // current one.
        mutableContextWrapper.setBaseContext(activity)
        return view
    }

    /**
     * Stores the callbacks and the view adapter on the toolbar handler and marks it attached. When
     * the handler already has a configuration, it is applied at once to the current action bar.
     * Otherwise nothing is applied here.
     */
    fun enableToolbarCustomization(view: ToolbarViewAdapter,
                                   putToolbarAboveContent: () -> Unit,
                                   putToolbarOverContent: () -> Unit,
                                   setRefreshEnabled: ((Boolean) -> Unit)? = null) {
        val toolbarHandler = webNavigationToolbarHandler
        toolbarHandler.onCloseCallback = putToolbarAboveContent
        toolbarHandler.onNavigateUpCallback = putToolbarOverContent
        toolbarHandler.setRefreshEnabled = setRefreshEnabled
        toolbarHandler.viewAdapter = view
        toolbarHandler.isAttached = true
        val configuration = toolbarHandler.lastWebUIConfiguration
        if (configuration != null) {
            val toolbarState = toolbarHandler.lastToolbarState
            val actionBar = toolbarHandler.actionBarProvider.getActionBar(toolbarHandler.fragment.activity)
            val applier = ToolbarCustomizationApplier(toolbarState, configuration, toolbarHandler)
            // orElse(null) covers activities without an action bar. In that case the applier is
            // not run.
            actionBar.orElse(null)?.let { applier.invoke(it) }
        }
    }

    fun disableToolbarCustomization() {
        webNavigationToolbarHandler.isAttached = false
    }

    /**
     * setConfiguration runs again here with no toolbar state, now that the view exists. The two
     * collectors and the loading-overlay subscription belong to the presenter's launcher and
     * disposables, and onDestroy disposes those disposables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableDebug()
        webNavigationToolbarHandler.setConfiguration(webUIConfiguration, null)
        with(webNavigationPresenter) {
            coroutineLauncher.launch { ObserveWebStateTask(this@with).collect() }
            coroutineLauncher.launch { ObserveToolbarStateTask(this@with).collect() }
            val stateUpdates = (loadingOverlayState.value as LoadingOverlayState).updates
            // distinctUntilChanged passes only mapped states that differ from the previous one, so
            // PresenterStateConsumer does not get the same value twice in a row.
            val loadingStates = stateUpdates.map(RxFunctionAdapter(LoadingOverlayStateMapper(this))).distinctUntilChanged()
            disposables.add(
                loadingStates
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RxConsumerAdapter(PresenterStateConsumer(this)))
            )
        }
        addListenerToAppBarToKeepDebugOverlayVisible()
    }

    /**
     * Added in onViewCreated and removed only in onDetach. When the activity has no app bar with
     * that id, nothing is registered.
     */
    private fun addListenerToAppBarToKeepDebugOverlayVisible() {
        findAppbarInActivity().value?.addOnOffsetChangedListener(onAppbarOffsetChangedListener)
    }

    /**
     * The bottom margin equals the part of the app bar scroll range still on screen. With
     * totalScrollRange 168 and verticalOffset -56 the margin is 112. When fully collapsed (-168)
     * it is 0, and when expanded (0) it is 168.
     */
    private fun onAppbarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val marginToAdd = appBarLayout.totalScrollRange + verticalOffset
        debugViewContainer?.let {
            addBottomMargin(it, marginToAdd)
        }
        addBottomMargin(webView, marginToAdd)
        addBottomMargin(retryView, marginToAdd)
    }

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws. Assigning the params
     * back requests a new layout with the changed margin.
     */
    private fun addBottomMargin(view: View, marginToAdd: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = marginToAdd
        view.layoutParams = params
    }

    private fun bringToFrontDebugOverlayIfNeeded() {
        debugViewContainer?.bringToFront()
    }

    private fun removeListenerToAppBarToKeepDebugOverlayVisible() {
        findAppbarInActivity().value?.removeOnOffsetChangedListener(onAppbarOffsetChangedListener)
    }

    /**
     * Returns an empty Optional when the fragment has no activity or the activity has no view with
     * that id.
     */
    private fun findAppbarInActivity(): Optional<AppBarLayout> {
        return activity?.findViewById<AppBarLayout>(R.id.action_bar_container).let { appBar ->
            Optional.fromNullable(appBar)
        }
    }

    /**
     * Exposes three objects to page JavaScript under fixed global names, and must run before the
     * first page loads. The consent predicate reads webBL.consentHosts each time it is called, so
     * later changes to that list are seen.
     */
    @SuppressLint("AddJavascriptInterface")
    private fun initJsInterface() {
        webView.apply {
            addJavascriptInterface(firebaseAnalyticsJavascriptInterface, "AnalyticsWebInterface")
            addJavascriptInterface(elrefenWebViewJavascriptInterface, "elrefenWebView")
            addJavascriptInterface(androidHandlerJavascriptInterface, "AndroidHandler")
        }

        consentsManager.register(webView) { url ->
            UriMatcher.matchesAnyHost(webNavigationPresenter.webBL.consentHosts, Uri.parse(url))
        }
    }

    /**
     * Runs in every onCreateView. Only the first call builds the WebView. Later calls just reapply
     * the user agent, so a changed suffix takes effect.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebViewIfNeeded() {
        if (isWebViewInitialized) {
            configureUserAgent()
            return
        }

        // The HAS_NESTED_SCROLLING argument chooses NestedScrollWebView. Without it, or without
        // arguments, a plain WebView is used.
        val scrollEnabled = arguments?.getBoolean(HAS_NESTED_SCROLLING, false) ?: false

        mutableContextWrapper = MutableContextWrapper(activity)

        webView = if (scrollEnabled) NestedScrollWebView(mutableContextWrapper) else WebView(mutableContextWrapper)

        isWebViewDestroyed = false

        initJsInterface()

        webView.apply {
            webViewClient = elrefenWebViewClient
            webChromeClient = elrefenWebChromeClient

            // Zoom is enabled with displayZoomControls off, which allows pinch zoom without
            // on-screen zoom buttons. Multiple-window support lets pages ask for new windows
            // instead of navigating in place.
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
                setSupportMultipleWindows(true)
                builtInZoomControls = true
                setSupportZoom(true)
                displayZoomControls = false
            }
        }
        configureWebViewToAcceptThirdPartyCookies()

        // Read after the settings above but before any decoration, so the base is the WebView's
        // own default string.
        userAgentBase = webView.settings.userAgentString
        configureUserAgent()

        // Applies the visibility recorded while there was no WebView, so a hidden fragment does
        // not start with a running page.
        if (visibleBeforeInitialization) webView.onResume() else webView.onPause()

        isWebViewInitialized = true
    }

    /**
     * The injection component that buildInjectionComponent returns, built for this fragment.
     */
    interface InjectionComponent : ValueSink<WebNavigationFragment>

    interface InjectionComponentFactory {
        fun build(
            injectionComponentStaticDependency: StateHolder2
        ): InjectionComponent
    }

    /**
     * Rebuilds from userAgentBase and appends the system suffix, or an empty string when there is
     * none. The result is copied into the debug overlay so it shows the value actually in use.
     */
    private fun configureUserAgent() {
        webView.settings.apply {
            userAgentString = userAgentDecoratorFactory.create(userAgentBase).apply {
                append((systemUtils.getUserAgentSuffix().value ?: "") as String)
            }.build()
        }
        webNavigationDebugOverlayHandler.userAgent = webView.settings.userAgentString
    }

    private fun configureWebViewToAcceptThirdPartyCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * The WebView is added with MATCH_PARENT (-1) in both directions. This requires that it has no
     * parent, which detachWebViewFromViewHierarchy ensures. Pull-to-refresh stays disabled until
     * setRefreshBehaviour turns it on.
     */
    private fun setupSwipeToRefreshLayout(view: FrameLayout) {
        swipeToRefreshLayout = view.findViewById(R.id.swiperefresh)
        swipeToRefreshLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
        swipeToRefreshLayout.isEnabled = false
    }

    /**
     * The message object must be a WebViewTransport or the cast throws. It receives this
     * fragment's existing WebView, so pop-up content loads in the same view, and sendToTarget
     * delivers it back.
     */
    override fun attachPopUpMessage(message: Message) {
        val transport = message.obj as WebView.WebViewTransport
        transport.webView = webView

        message.sendToTarget()
    }

    /**
     * The activity's presenter must implement InjectionComponentFactory; otherwise Class.cast
     * throws ClassCastException.
     */
    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ValueSink<WebNavigationFragment> {
        val injectionComponentFactory = InjectionComponentFactory::class.java.cast(ioCActivity.presenter)

        return injectionComponentFactory.build(StateHolder2(this))
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    fun canLoadUrl(url: String): Boolean {
        return webNavigationPresenter.webBL.modeConfig.canLoadUrl(url)
    }

    override fun clearHistory() {
        webView.clearHistory()
    }

    override fun closeWindow() {
        finishActivitySafely()
    }

    override fun evaluateJavascriptExpression(jsExpression: String, callback: ValueCallback<String>?) {
        webView.evaluateJavascript(jsExpression, callback)
    }

    override fun focusNavBar(): Boolean = webNavigationToolbarHandler.viewAdapter.focus()

    /**
     * Loads about:blank, which replaces the current page instead of only stopping the load as
     * stopLoading does.
     */
    override fun forceStopLoading() {
        webView.loadUrl("about:blank")
    }

    fun forceStopUntilNewConfigurationIsReceived() {
        // Don't intercept events when the Fragment is no longer added
        if (!isAdded) return

        webNavigationPresenter.forceStop()
    }

    /**
     * Returns null when there is no action bar, no title, or only a blank title.
     */
    override fun getBrowserTitle(): String? =
        getActionBar()?.title?.toString()?.takeUnless { it.isBlank() }

    override fun getCurrentUrl(): String? = webView.url

    /**
     * copyBackForwardList returns a snapshot, so later navigation does not change the returned
     * list.
     */
    override fun getHistory(): WebBackForwardList = webView.copyBackForwardList()

    override fun goBack() {
        webView.goBack()
    }

    /**
     * Sends back through the activity's back dispatcher. Without an activity nothing happens.
     */
    override fun handleWindowBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun handleWindowClose() {
        // Don't intercept events when the Fragment is no longer added
        if (!isAdded) return

        webNavigationPresenter.webBL.handleWindowClose()
    }

    /**
     * Requests the hide and returns the completion deferred that the latest showLoadingOverlay
     * stored, so the caller can wait until the overlay has gone.
     */
    override fun hideLoadingOverlay(): CompletableDeferred<Unit> {
        val logic = webNavigationPresenter.hideLoadingOverlayLogic.value as LoadingOverlayLogic

        logic.hideRequested.value = true

        return logic.completion
    }

    /**
     * The touch listener returns false, so the WebView still handles every touch. A touch re-opens
     * a hidden debug sheet in collapsed state. ACTION_DOWN takes focus, so that key events,
     * including back, reach webViewKeyListener.
     */
    override fun hookActionListeners() {
        retryView.setFirstButtonOnClick { clickedView ->
            onRetryButtonClicked(clickedView)
        }

        webView.setOnTouchListener { v, me ->
            with(webNavigationDebugOverlayHandler) {
                if (overlayEnabled && overlayInitialized) {
                    val bottomSheetBehavior = overlayView!!.bottomSheetBehavior
                    if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            if (me.action == MotionEvent.ACTION_DOWN && !v.hasFocus()) {
                v.requestFocus()
            }
            false
        }
        webView.setOnKeyListener(webViewKeyListener)
    }

    override fun isBrowserDestroyed() = isWebViewDestroyed

    override fun isBrowserVisible() = isFragmentVisible

    /**
     * The WebView stays active while displayScreen suspends. If displayScreen throws, the flag
     * stays set until the next onFragmentVisible clears it.
     */
    override suspend fun keepViewActiveDuringNextDisplayedScreen(displayScreen: suspend () -> Unit) {
        keepWebViewActiveDuringNextVisibilityLoss = true
        displayScreen()
        keepWebViewActiveDuringNextVisibilityLoss = false
    }

    /**
     * Stores a new deferred on the presenter, replacing any earlier one, before webBL starts the
     * load. The fragment never settles the returned promise itself.
     */
    fun loadUrl(url: String): Promise<Void, Void, Void> {
        with(webNavigationPresenter) {
            val deferred = urlDeferredFactory.createDeferred<Void, Void, Void>()
            urlLoadDeferred = deferred
            webBL.loadUrl(url, true)
            return deferred
        }
    }

    /**
     * Must run after onCreateView, since it looks the loading and retry views up in requireView().
     * It then restores which child is visible and sets up the menu actions.
     */
    override fun mapGUI() {
        webView.run {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        }

        loadingView = requireView().findViewById(R.id.webview_loading)
        retryView = requireView().findViewById(R.id.rl_webview_retry)

        restoreCurrentViewVisibilityAfterCreateView()
        mapOptionsMenu()
    }

    /**
     * Sets up the menu actions only when the configuration shows the menu. Each action reads
     * webView.url when it is clicked, not now. Go-forward stays hidden, but its enabled state
     * follows canGoForward and updateGoForwardButtonState keeps it current.
     */
    private fun mapOptionsMenu() {
        if (webUIConfiguration.showMenu) {
            toolbarItemsHelper.getItem(R.id.action_go_forward).isVisible = false
            toolbarItemsHelper.getItem(R.id.action_go_forward).isEnabled = webView.canGoForward()
            toolbarItemsHelper.getItem(R.id.action_go_forward).action =
                Optional.ofNullable(ToolbarItemAction { webView.goForward() })
            toolbarItemsHelper.getItem(R.id.action_share).action = Optional.ofNullable(ToolbarItemAction {
                // Sends the current URL as a text/plain ACTION_SEND intent. When the page has no
                // URL, nothing is sent.
                webView.url?.let { url ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, url)
                    intent.type = "text/plain"
                    shareSimpleTextAction.activity.startActivity(intent, null)
                }
            })
            toolbarItemsHelper.getItem(R.id.action_refresh).action =
                Optional.ofNullable(ToolbarItemAction { webView.reload() })
            toolbarItemsHelper.getItem(R.id.action_copy_link).action = Optional.ofNullable(ToolbarItemAction {
                copyToClipboardAction.text = webView.url
                copyToClipboardAction.execute()
            })
            toolbarItemsHelper.getItem(R.id.action_open_external_browser).action =
                Optional.ofNullable(ToolbarItemAction {
                    webView.url?.let { url -> openInExternalWindow(url) }
                })

            supportInvalidateOptionsMenuSafe()
        }
    }

    /**
     * Pending result callbacks get the first chance, and a consumed result stops here. Request 214
     * delivers the path of capturedPhoto.photoUri. Request 215 delivers the full string of the
     * returned data URI. An OK result for 215 with no data URI neither delivers nor cancels, so
     * both webBL callbacks stay set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (webNavigationResultHandler.pendingCallbacks.dispatchCallbacks(requestCode, GradientStop(resultCode, data))) return

        if (requestCode == 214) {
            if (resultCode != Activity.RESULT_OK || capturedPhoto.photoUri == null) {
                cancelFileSelection()
                return
            }
            val urlToLoad = capturedPhoto.photoUri?.path

            if (urlToLoad != null) {
                deliverSelectedFile(urlToLoad)
            }
        } else if (requestCode == 215) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.toString()?.let { urlToLoad ->
                    deliverSelectedFile(urlToLoad)
                }
            } else {
                cancelFileSelection()
            }
        }
    }

    /**
     * Both callbacks are cleared after use, so each file request is answered only once, and a late
     * cancel does nothing.
     */
    private fun deliverSelectedFile(path: String) {
        with(webNavigationPresenter.webBL) {
            onFileSelected?.invoke(path)
            onFileSelected = null
            onFileSelectionCancelled = null
        }
    }

    /**
     * Mirrors deliverSelectedFile: it reports the cancellation and clears both callbacks.
     */
    private fun cancelFileSelection() {
        with(webNavigationPresenter.webBL) {
            onFileSelectionCancelled?.invoke()
            onFileSelected = null
            onFileSelectionCancelled = null
        }
    }

    /**
     * Sends the current visibility again once the bridge is ready, so a page that loaded while
     * hidden still learns its focus state.
     */
    override fun onBridgeReady() {
        sendCurrentVisibility(isFragmentVisible)
    }

    /**
     * The helper is attached to the menu even when showMenu is false and nothing was inflated.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (webUIConfiguration.showMenu) {
            inflater.inflate(R.menu.menu_web_view_external_browser_options, menu)
        }
        toolbarItemsHelper.attach(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * A temporary mode is removed from the registry by name, so it does not outlive this screen.
     * The webBL disposable is replaced with an empty one, so later dispose calls act on nothing.
     * The WebView is destroyed only if it was ever created, because onCreateView may not have run.
     */
    override fun onDestroy() {
        with(webNavigationPresenter) {
            disposables.dispose()
            with(webBL) {
                if (modeConfig.currentMode().settings().isTemporary) {
                    modeConfig.modeRegistry.modes.remove(modeConfig.currentMode().settings().name)
                }
                disposable.dispose()
                disposable = Disposables.empty()
                delayedLoadTask?.cancel()
                loadingTimeoutTask.cancel()
            }
        }
        contextStateDispatcher.removeListener(contextStateListener)
        if (::webView.isInitialized) {
            webView.destroy()
        }
        isWebViewDestroyed = true

        super.onDestroy()
    }

    /**
     * The WebView is detached first so the next onCreateView can add the same instance to a new
     * swipe layout. The debug sheet's expanded state is saved before its view goes away.
     */
    override fun onDestroyView() {
        detachWebViewFromViewHierarchy()

        unregisterFromStopLoadingWebViews.repository.listenerRegistry.removeListener(stopWebviewsLoadingListener)

        with(webNavigationDebugOverlayHandler) {
            expanded = overlayView?.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
        }

        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        removeListenerToAppBarToKeepDebugOverlayVisible()
    }

    /**
     * Only acts once the WebView exists. At that point it expects the WebView to have a parent
     * ViewGroup.
     */
    private fun detachWebViewFromViewHierarchy() {
        if (isWebViewInitialized) {
            (webView.parent as ViewGroup).removeView(webView)
        }
    }

    /**
     * With a view, the screen tracker is told the screen is hidden, the bridge session listener is
     * cleared and the WebView loses focus. The WebView is paused and told about the blur only when
     * it exists and is not being kept active, and a synthetic touch skips the pause once.
     * Otherwise visibleBeforeInitialization becomes false.
     */
    override fun onFragmentNotVisible() {
        isFragmentVisible = false

        if (view != null) {
            webNavigationPresenter.screenTracker.isVisible = false
            ((webNavigationPresenter.nativeBridge.value as NativeBridge).session as BridgeSession).listener = null
            webView.clearFocus()
        }

        if (isWebViewInitialized && !keepWebViewActiveDuringNextVisibilityLoss) {
            if (!fakeTouchPerformed) {
                webView.onPause()
            }
            sendCurrentVisibility(false)
        } else {
            visibleBeforeInitialization = false
        }
        fakeTouchPerformed = false

        super.onFragmentNotVisible()
    }

    /**
     * With a view, a pending mode reload runs first. It shows Loading, then either resolves the
     * pending URL on the main thread or hands off to NoPendingUrlAction. After that come the
     * tracker's pending screen event, the visibility notice, focus, and any retry call deferred
     * while hidden. The WebView is resumed last.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()

        isFragmentVisible = true
        isNavigatingToNewWindow = false

        if (view != null) {
            val presenter = webNavigationPresenter
            with(presenter.webBL) {
                if (modeConfig.isReloadPending) {
                    setStatus(LoadState.Statuses.Loading.INSTANCE)
                    val pendingUrl = Optional.ofNullable(modeConfig.pendingUrl)
                    pendingUrl.value?.let { url ->
                        PromiseCallbacks.onDone(
                            urlResolver.resolve(url as String),
                            CallbackThread.Main.Immediate,
                            PendingUrlResolvedCallback(this)
                        )
                    }
                    pendingUrl.ifAbsent(NoPendingUrlAction(this))
                }
            }
            with(presenter.screenTracker) {
                isVisible = true
                pendingScreenEvent?.let { tracker.track(it) }
            }
            with(webNavigationPresenter.webBL) {
                visibilityNotifier.notifyVisible(modeConfig.activeMode)
            }
            requestPageFocusIfNeeded()

            if (errorTransitionWhileNotVisible) {
                errorTransitionWhileNotVisible = false

                // Makes the retry view call that switchTo skipped while the fragment was hidden.
                retryView.h()
            }
        }

        if (isWebViewInitialized && !keepWebViewActiveDuringNextVisibilityLoss) {
            webView.onResume()
            sendCurrentVisibility(true)
        } else {
            // Covers both an uncreated WebView and a kept-active one. Either way the visibility is
            // recorded for initializeWebViewIfNeeded.
            visibleBeforeInitialization = true
        }
        keepWebViewActiveDuringNextVisibilityLoss = false
        preventForceStopAndHiding = false
    }

    /**
     * Only acts when the view is visible and the web page is the shown state. The debug overlay is
     * brought forward again because bringing the WebView to the front would otherwise cover it.
     */
    private fun requestPageFocusIfNeeded() {
        val fragmentView = view
        if (fragmentView != null &&
            fragmentView.visibility == View.VISIBLE &&
            currentNavigationViewState == NavigationViewState.WEBVIEW
        ) {
            webView.bringToFront()
            webView.requestFocus()
            bringToFrontDebugOverlayIfNeeded()
        }
    }

    /**
     * For true the page runs document.dispatchEvent(new Event('focus')), and for false a 'blur'
     * event. The JavaScript result is ignored.
     */
    private fun sendCurrentVisibility(withFocus: Boolean) {
        webView.evaluateJavascript(
            "document.dispatchEvent(new Event('${if (withFocus) "focus" else "blur"}'));",
            null
        )
    }

    /**
     * Before injection, only the argument is updated. The flags reset after the reload block in
     * every case. For example, the same home URL with no pending reconfiguration and no context
     * change does not reload. contextChanged is consumed here, so a later call with the same URL
     * does not reload again.
     */
    fun onHomeUrlChanged(homeUrl: String) {
        if (isInjected) {
            with(webNavigationPresenter) {
                val forceReload = contextChanged
                with(webBL) {
                    val isSameHomeUrl = homeUrl == initialUrl.homeUrl
                    // The web layer is reinitialized only when the home URL differs, a reload is
                    // pending, or the context changed since the last call. hasHomeUrlChanged is
                    // true only during that reload and is reset right after.
                    if (!isSameHomeUrl || reconfigurePending || forceReload) {
                        initialize(null, homeUrl, initialUrl.deepLinkUrl, null, null)
                        initialUrl.hasHomeUrlChanged = !isSameHomeUrl
                        reload(forceReload)
                    }
                    initialUrl.hasHomeUrlChanged = false
                }
                contextChanged = false
            }
        }

        // Always stored, so a fragment recreated from its arguments starts from this home URL.
        arguments?.putString(HOME_URL, homeUrl)
    }

    /**
     * The passed factory is used only when no deferred exists yet. Every caller gets the same
     * instance.
     */
    fun onFirstLoadComplete(deferredFactory: DeferredFactory): Promise<Unit, Unit, Unit> {
        if (onFirstLoadComplete == null) {
            onFirstLoadComplete = deferredFactory.createDeferred()
        }
        return onFirstLoadComplete!!
    }

    /**
     * Does nothing when no one has asked for the promise yet or when it is already resolved, so
     * repeated page or retry states resolve it only once.
     */
    private fun setOnFirstLoadCompleted() {
        val firstLoadCompleted = onFirstLoadComplete
        if (firstLoadCompleted != null && firstLoadCompleted.isPending()) {
            firstLoadCompleted.resolve(Unit)
        }
    }

    /**
     * Keeps WebView contents debugging disabled while attached to a base activity
     */
    private fun enableDebug() {
        getBaseActivityIfAttached().value?.let {
            // setWebContentsDebuggingEnabled is a static switch, so it affects every WebView in
            // the process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }

    /**
     * The passed factory is used only when neither this method nor setInitialized has already
     * created the deferred.
     */
    fun onInitialized(deferredFactory: DeferredFactory): Promise<Unit, Unit, Unit> {
        if (onInitialized == null) {
            onInitialized = deferredFactory.createDeferred()
        }
        return onInitialized!!
    }

    /**
     * Called on every onResume. After the first resolution the isPending check makes further calls
     * no-ops.
     */
    private fun setInitialized() {
        if (onInitialized == null) {
            onInitialized = deferredFactory.createDeferred()
        }
        val initialized = onInitialized!!
        if (initialized.isPending()) {
            onInitialized!!.resolve(Unit)
        }
    }

    /**
     * Home always goes to handleClose and is consumed. Other items are consumed only when the menu
     * is shown and the matching helper item has an action. Everything else goes to the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleClose()

            return true
        }

        if (webUIConfiguration.showMenu) {

            toolbarItemsHelper.items[item.itemId]?.takeIf { it.action.isPresent() }?.let {
                it.action.get().execute()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * first{} throws NoSuchElementException when no PermissionRequest entry has this request code.
     * For the listed ordinals, granted is read again from the current permission state. For every
     * other ordinal it is false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val permissionHandler = webNavigationPermissionHandler
        val locationPermission = permissionHandler.locationPermission

        val permissionRequest = PermissionRequest.entries.first { it.requestCode == requestCode }
        val granted = when (permissionRequest.ordinal) {
            1 -> locationPermission.checker.arePermissionsGranted(LocationPermission.COARSE_PERMISSIONS)
            2 -> locationPermission.checker.arePermissionsGranted(LocationPermission.FINE_PERMISSIONS)
            3 -> with(permissionHandler.cameraPermission) {
                (checker as PermissionChecker).arePermissionsGranted(requiredPermissions())
            }
            4 -> with(permissionHandler.storagePermission) {
                (checker as PermissionChecker).arePermissionsGranted(requiredPermissions())
            }
            8 -> with(permissionHandler.microphonePermission) {
                (checker as PermissionChecker).arePermissionsGranted(requiredPermissions())
            }
            else -> false
        }

        // The result listener gets the first chance. The camera path below runs only when it
        // returns false and the request code is 4.
        if (!permissionHandler.permissionResultListener.onPermissionResult(permissionRequest, granted)) {
            if (requestCode == 4) {
                // A new OpenCameraHandler is built from the provider's members and the shared
                // capturedPhoto, so it works on the same photo state as onActivityResult.
                val openCameraHandler = OpenCameraHandler(
                    openCameraHandlerProvider.activityProvider, activityStarter,
                    openCameraHandlerProvider.cameraPermission, openCameraHandlerProvider.feedbackFactory,
                    capturedPhoto, openCameraHandlerProvider.tracker
                )

                // When every requested permission was granted, the photo file is created as a disk
                // job and CameraFileCreatedCallback continues from there.
                if ((openCameraHandler.cameraPermission.checker as PermissionChecker).areAllGranted(grantResults)) {
                    with(openCameraHandler.capturedPhoto) {
                        jobRunner.submitCallable(
                            JobConfig.disk, CreatePhotoFileTask(this, "com.callarix.android.mimovistar.es.file.provider", requireContext())
                        ).done(CameraFileCreatedCallback(openCameraHandler))
                    }
                    return
                }

                // Otherwise a feedback message explains the denied camera permission. isOpening is
                // reset so a new attempt can start, and the page's pending file request is
                // cancelled.
                val feedbackFactory = openCameraHandler.feedbackFactory.value as FeedbackFactory
                FeedbackMessage(
                    feedbackFactory.context,
                    R.string.feedback_camera_permission_message,
                    feedbackFactory.anchor,
                    feedbackFactory.style
                ).show()

                openCameraHandler.isOpening.set(false)

                cancelFileSelection()
            }
        }
    }

    /**
     * Refreshes the debug overlay each time. The initial URL is loaded once, after resetState, and
     * not as a user-initiated load. onInitialized is resolved on resume, and the text zoom is
     * reapplied.
     */
    override fun onResume() {
        super.onResume()

        webNavigationDebugOverlayHandler.refreshOverlay()

        if (!urlHasBeenShown) {
            urlHasBeenShown = true

            with(webNavigationPresenter.webBL) {
                resetState()
                loadUrl(initialUrl.resolveUrl(), false)
            }
        }

        setInitialized()

        // Reapplied on every resume, so a system font scale changed in the background takes
        // effect.
        setWebViewScale()
    }

    /**
     * Duration is 0.1 ms per pixel scrolled: scrollY 2400 animates over 240 ms, while scrollX 0
     * gives a 0 ms horizontal part. Both parts play together with deceleration. Nothing happens
     * before the WebView exists.
     */
    override fun onScrollToTop() {
        if (isWebViewInitialized) {
            webView.apply {
                ObjectAnimator.ofInt(this, "scrollX", scrollX, 0).apply {
                    duration = (abs(scrollX) * 0.1).toLong()
                }.also { horizontalAnimation ->
                    ObjectAnimator.ofInt(this, "scrollY", scrollY, 0).apply {
                        duration = (abs(scrollY) * 0.1).toLong()
                    }.also { verticalAnimation ->
                        AnimatorSet().apply {
                            playTogether(horizontalAnimation, verticalAnimation)
                            interpolator = DecelerateInterpolator()
                        }.also(AnimatorSet::start)
                    }
                }
            }
        }
    }

    /**
     * Only acts while attached. The new window cannot offer its own internal-external window
     * option. Unlike the other two window openers, it sets no authentication requirement.
     */
    override fun openInExternalWindow(url: String) {
        if (isAttached()) {
            isNavigatingToNewWindow = true
            urlNavigator.createWindow(url).apply {
                isFromProfile = isAlternativeNavigation
                configuration = configuration.copy(isInternalExternalWindowAvailable = false)
                start(requireActivity())
            }
        }
    }

    /**
     * Opens the URL with authentication required only when a base activity exists and is not an
     * UnauthenticatedActivity.
     */
    override fun openInTopWindow(url: String) {
        if (isAttached()) {
            urlNavigator.createWindow(url).apply {
                needAuth = screenNeedsAuthentication()
                isFromProfile = isAlternativeNavigation
                start(requireActivity())
            }
        }
    }

    /**
     * The new window takes over the navigation stack, and the title only when one is given.
     */
    override fun openNewWindow(webTransitionConfiguration: WebTransitionConfiguration) {
        if (isAttached()) {
            urlNavigator.createWindow(webTransitionConfiguration.url).apply {
                configuration = configuration.copy(navigationStack = webTransitionConfiguration.navigationStack)
                needAuth = screenNeedsAuthentication()
                isFromProfile = isAlternativeNavigation
                webTransitionConfiguration.title?.let {
                    configuration = configuration.copy(title = it)
                }
                isNavigatingToNewWindow = true
                start(requireActivity())
            }
        }
    }

    /**
     * Only acts when the view is visible and the page is the shown state. CANCEL, DOWN and UP are
     * sent with one timestamp at a point 100 dp up and left of the view's origin. With density 2.0
     * that is (-200, -200) pixels. The flag then keeps the next hide from pausing the WebView.
     */
    override fun performFakeTouchInteractionWithWebView() {
        val shouldPerformFakeTouch = view != null &&
            view!!.visibility == View.VISIBLE &&
            currentNavigationViewState == NavigationViewState.WEBVIEW
        if (shouldPerformFakeTouch) {
            val distance = resources.displayMetrics.density * -100.0f
            val uptimeMillis = SystemClock.uptimeMillis()
            webView.apply {
                onTouchEvent(
                    MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, distance, distance, 0)
                )
                onTouchEvent(
                    MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, distance, distance, 0)
                )
                onTouchEvent(
                    MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_UP, distance, distance, 0)
                )
            }
            fakeTouchPerformed = true
        }
    }

    override fun preventForceStopAndHidingUntilReturningFromBackground() {
        preventForceStopAndHiding = true
    }

    /**
     * Shows Loading before webBL clears and reloads without resetting its state. Does nothing once
     * the fragment is no longer added.
     */
    fun refresh() {
        // Don't intercept events when the Fragment is no longer added
        if (!isAdded) return

        with(webNavigationPresenter.webBL) {
            setStatus(LoadState.Statuses.Loading.INSTANCE)

            clearAndReload(false)
        }
    }

    /**
     * Tracks the reload, then reloads the current page when there is one, or loads
     * lastProcessedUrl. When both are null, nothing loads.
     */
    override fun reload(lastProcessedUrl: String?) {
        userInteractionTracker.trackReloadWebNavigation(tabId)

        with(webView) {
            if (url != null) {
                reload()
            } else if (lastProcessedUrl != null) {
                loadUrl(lastProcessedUrl)
            }
        }
    }

    override fun removeWindow() {
        finishActivitySafely()
    }

    /**
     * Does nothing once the fragment is no longer added. Otherwise webBL reloads without forcing.
     */
    fun renewSessionReceived() {
        // Don't intercept events when the Fragment is no longer added
        if (!isAdded) return

        webNavigationPresenter.webBL.reload(false)
    }

    /**
     * A refresh listener is set only for Enabled. When the layout is disabled, pulling cannot
     * start a refresh, whatever listener is still set.
     */
    fun setRefreshBehaviour(refreshBehaviour: RefreshBehaviour) {
        swipeToRefreshLayout.isEnabled = refreshBehaviour.isEnabled
        if (refreshBehaviour is RefreshBehaviour.Enabled) {
            swipeToRefreshLayout.setOnRefreshListener {
                accessibilityWrapper.announce(requireView(), getString(R.string.page_refreshing))

                refreshBehaviour.onRefresh.invoke()
            }
        }
    }

    /**
     * The timing pair (mode name, epoch ms) is cleared and set again only when the feature is on.
     * A URL counts as webapp when it is hierarchical and its host is a webapp host or the account
     * domain tweak. Other URLs get origin_nv (if a screen name exists) and then
     * platform_nv=NativeApp. For example, screen "home" gives origin_nv=home then
     * platform_nv=NativeApp. Every load sends Accept-Language.
     */
    override fun sendUrlToWebView(url: String) {
        with(webNavigationPresenter) {
            pendingNavigationTiming = null
            if (navigationTimingFeature.isEnabled()) {
                val modeName = webViewModeResolver.resolve(url).name
                pendingNavigationTiming = Pair(modeName, System.currentTimeMillis())
            }
        }

        var urlToLoad = url
        val uri = Uri.parse(url)
        val isWebapp = uri.isHierarchical && uri.host != null &&
            (isWebappUrl.webappHosts.get().any { it == uri.host } ||
                isWebappUrl.tweaks.get(TweakId.ACCOUNT_DOMAIN).value == uri.host)
        if (!isWebapp) {
            val screenName = screenStateBL.currentScreenName
            val queryParams = LinkedHashMap<String, String>()
            if (screenName != null) {
                queryParams["origin_nv"] = screenName
            }
            queryParams["platform_nv"] = "NativeApp"
            urlToLoad = UriParser.appendQueryParameters(Uri.parse(url), queryParams).toString()
        }

        webView.loadUrl(urlToLoad, getDefaultHeaders())
    }

    fun setDefaultToolbarState(defaultToolbarState: ToolbarState) {
        // The debug overlay gets the new icons, and the toolbar handler keeps the state as its
        // default.
        updateDebugToolbarInfo(defaultToolbarState.leftActions, defaultToolbarState.rightActions)
        webNavigationToolbarHandler.defaultToolbarState = defaultToolbarState
    }

    override fun showDownloadInProgressMessage() {
        feedbackProvider.showMessage(R.string.share_document_title, 0)
    }

    override fun showLoading() {
        switchTo(NavigationViewState.LOADING)
    }

    /**
     * Missing values default to: not shown, not first-time-only, 0 ms fade-out, redirection logic
     * on, no expected URLs, 3000 ms and 20000 ms windows, reloads allowed. When an overlay is
     * already showing, the new config is ignored and false is returned. Otherwise the overlay
     * activity starts, the WebView is kept active while that activity covers it, and back
     * navigation follows allowReloads.
     */
    override fun showLoadingOverlay(loadingOverlayWebConfig: LoadingOverlayWebConfig): Boolean {
        with(loadingOverlayWebConfig) {
            val allowReloads = allowReloadsOnErrorStates ?: true
            val overlayConfig = LoadingOverlayConfig(
                showLoadingOverlay = show ?: false,
                showOnlyOnFirstTimeIsLoadingVisible = showOnlyOnFirstTimeIsLoadingVisible ?: false,
                fadeOutDelay = fadeOutDelay ?: 0L,
                activatePostLoadRedirectionLogic = activatePostLoadRedirectionLogic ?: true,
                urlsToExpect = urlsToExpect ?: emptyList(),
                timeWindowToExpectLoading = timeWindowToExpectLoading ?: 3000L,
                timeWindowToExpectLoaded = timeWindowToExpectLoaded ?: 20000L,
                allowReloadsOnErrorStates = allowReloads
            )

            val logic = webNavigationPresenter.showLoadingOverlayLogic.value as LoadingOverlayLogic
            val wasShowing = logic.isShowing
            val willLoadingOverlayShow = !wasShowing
            if (!wasShowing) {
                logic.isShowing = true
                logic.config = overlayConfig
                logic.completion = CompletableDeferred()
            }

            if (!wasShowing) {
                keepWebViewActiveDuringNextVisibilityLoss = true

                forceCloseOnBack = allowReloads

                startActivity(Intent(context, WebLoadingOverlayActivity::class.java))
            }

            return willLoadingOverlayShow
        }
    }

    /**
     * A pull-to-refresh that is still running is announced and ended first. Then the first-load
     * promise is settled and the page is shown and focused.
     */
    override fun showPage() {
        if (swipeToRefreshLayout.isRefreshing) {
            accessibilityWrapper.announce(requireView(), getString(R.string.page_refreshed))
            swipeToRefreshLayout.isRefreshing = false
        }

        setOnFirstLoadCompleted()

        switchTo(NavigationViewState.WEBVIEW)

        requestPageFocusIfNeeded()
    }

    /**
     * Settles the first-load promise even on failure, so callers waiting on it are not left
     * pending.
     */
    override fun showReload() {
        setOnFirstLoadCompleted()

        switchTo(NavigationViewState.RETRY)
    }

    override fun showReloadNoConnectivity() {
        setOnFirstLoadCompleted()

        switchTo(NavigationViewState.RETRY_NO_CONNECTIVITY)
    }

    override fun stopLoading() {
        webView.stopLoading()
    }

    /**
     * Called through the registry listener. It does nothing before the WebView exists or while
     * force-stop is prevented.
     */
    private fun onStopWebViewsLoading() {
        if (isWebViewInitialized && !preventForceStopAndHiding) {
            forceStopUntilNewConfigurationIsReceived()
        }
    }

    /**
     * The overlay is refreshed only when the state really changed and the overlay is enabled and
     * set up. A hidden sheet is re-opened collapsed first.
     */
    override fun updateDebugInfo(webState: WebState) {
        with(webNavigationDebugOverlayHandler) {
            val previousWebState = this.webState
            this.webState = webState

            if (overlayInitialized && overlayEnabled && webState != previousWebState) {
                val bottomSheetBehavior = overlayView!!.bottomSheetBehavior
                if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                overlayView!!.refresh()
            }
        }
    }

    /**
     * A null list leaves that side's stored icons and overlay field unchanged. The overlay view is
     * only touched while it exists.
     */
    fun updateDebugToolbarInfo(leftActions: List<TopNavBarAction>?, rightActions: List<TopNavBarAction>?) {
        with(webNavigationDebugOverlayHandler) {
            leftActions?.let { leftIcons = it.map { action -> WebNavigationDebugOverlayHandler.describe(action) } }
            rightActions?.let { rightIcons = it.map { action -> WebNavigationDebugOverlayHandler.describe(action) } }

            overlayView?.let { overlay ->
                rightActions?.let {
                    WebNavigationDebugOverlayHandler.updateIconField(
                        overlay, "Right icon", it.map { action -> WebNavigationDebugOverlayHandler.describe(action) }
                    )
                }
                leftActions?.let {
                    WebNavigationDebugOverlayHandler.updateIconField(
                        overlay, "Left icon", it.map { action -> WebNavigationDebugOverlayHandler.describe(action) }
                    )
                }

                overlay.refresh()
            }
        }
    }

    /**
     * Only used when the menu is shown. It re-reads canGoForward and invalidates the menu so the
     * change is drawn.
     */
    override fun updateGoForwardButtonState() {
        if (webUIConfiguration.showMenu) {
            with(toolbarItemsHelper.getItem(R.id.action_go_forward)) {
                isEnabled = webView.canGoForward()
            }

            supportInvalidateOptionsMenuSafe()
        }
    }

    override fun updateToolbar(toolbarState: ToolbarState) {
        updateDebugToolbarInfo(toolbarState.leftActions, toolbarState.rightActions)
        webNavigationToolbarHandler.setConfiguration(webUIConfiguration, toolbarState)
    }

    /**
     * Hides all three children, then shows the one for the current state without animation. For
     * retry states this also refills the retry texts through getView.
     */
    private fun restoreCurrentViewVisibilityAfterCreateView() {
        swipeToRefreshLayout.visibility = View.INVISIBLE
        loadingView.visibility = View.INVISIBLE
        retryView.visibility = View.INVISIBLE

        getView(currentNavigationViewState).visibility = View.VISIBLE
    }

    /**
     * Checks in a fixed order: the loading view wins over the retry view, and if neither is
     * visible the swipe layout counts as the current view.
     */
    private fun getCurrentVisibleView(): View {
        return when {
            loadingView.visibility == View.VISIBLE -> loadingView
            retryView.visibility == View.VISIBLE -> retryView
            else -> swipeToRefreshLayout
        }
    }

    /**
     * Retry states fill in the retry view's icon, type and texts on every call, so the shared view
     * shows the right error. The other states return a view unchanged.
     */
    private fun getView(viewState: NavigationViewState): View {
        return when (viewState) {
            NavigationViewState.RETRY -> retryView.apply {
                if (BrandFeatures.hasCustomErrorIcon) {
                    setCustomIcon(R.drawable.feedback_custom_error_icon)
                    setFeedbackType(2)
                } else {
                    setFeedbackType(1)
                }
                setFeedbackTitle(context.getString(R.string.error_content_not_available_title))
                setFeedbackSubtitle(context.getString(R.string.error_content_not_available_body))
                setFeedbackFirstButtonText(context.getString(R.string.generic_retry))
            }
            NavigationViewState.RETRY_NO_CONNECTIVITY -> retryView.apply {
                setFeedbackType(1)
                setFeedbackTitle(context.getString(R.string.error_connection_not_available_title))
                setFeedbackSubtitle(context.getString(R.string.error_connection_not_available_body))
                setFeedbackFirstButtonText(context.getString(R.string.generic_retry))
            }
            NavigationViewState.LOADING -> loadingView
            NavigationViewState.REFRESHING -> swipeToRefreshLayout
            NavigationViewState.WEBVIEW -> swipeToRefreshLayout
            // NONE falls back to the loading view
            NavigationViewState.NONE -> loadingView
        }
    }

    /**
     * Does nothing when detached or when the state is unchanged. A new fade-in starts only when
     * the outgoing/incoming pair differs from the animator's current pair. For example, LOADING to
     * WEBVIEW fades the swipe layout in over the loading view. Afterwards the retry call or
     * loading announcement runs, and the debug overlay is brought forward again.
     */
    private fun switchTo(viewState: NavigationViewState) {
        if (isAttached() && viewState != currentNavigationViewState) {
            val currentView = getCurrentVisibleView()
            val nextView = getView(viewState)
            with(webTransitionAnimator) {
                if (outgoingView.value != currentView || incomingView.value != nextView) {
                    // finish the running transition before starting a new one
                    endCurrentAnimation()
                    val fadeIn = AnimationUtils.loadAnimation(nextView.context, R.anim.fade_in)
                    fadeIn.fillAfter = true
                    fadeIn.setAnimationListener(TransitionAnimationListener(nextView, this))
                    currentAnimation = Optional(fadeIn)
                    outgoingView = Optional(currentView)
                    incomingView = Optional(nextView)
                    nextView.bringToFront()
                    nextView.startAnimation(fadeIn)
                }
            }
            when (viewState) {
                NavigationViewState.RETRY, NavigationViewState.RETRY_NO_CONNECTIVITY -> {
                    if (isFragmentVisible) {
                        retryView.h()
                    } else {
                        errorTransitionWhileNotVisible = true
                    }
                }
                NavigationViewState.LOADING -> {
                    if (isFragmentVisible) {
                        accessibilityWrapper.announce(loadingView, getString(R.string.generic_loading))
                    }
                    errorTransitionWhileNotVisible = false
                }
                else -> {
                    errorTransitionWhileNotVisible = false
                }
            }
            currentNavigationViewState = viewState
            bringToFrontDebugOverlayIfNeeded()
        }
    }

    /**
     * The tracked text is the button's label. For a view that is not a Button it is the string
     * "null". The reload is marked manual and reloads webBL's last URL.
     */
    fun onRetryButtonClicked(fragmentView: View) {
        val clickedButtonText = (fragmentView as? Button)?.text.toString()
        with(webNavigationPresenter) {
            this@WebNavigationFragment.userInteractionTracker.trackWebViewRetryTapped(clickedButtonText)
            with(webBL) {
                isManualReload = true
                webBrowser.reload(lastUrl)
            }
        }
    }

    // Handles the back key on the WebView
    private fun onWebViewKey(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of the back key is consumed and routed through handleBackPressed. The
        // press itself and all other keys return false.
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * Sends the app locale's BCP 47 tag, such as "es-ES", as Accept-Language with every URL load
     * from sendUrlToWebView.
     */
    private fun getDefaultHeaders(): Map<String, String> {
        val localeLanguageTag = currentLocale.lingver.locale.toLanguageTag()

        return mapOf("Accept-Language" to localeLanguageTag)
    }

    /**
     * Reads the system font_scale setting. A missing setting is logged and returns null, which
     * leaves the text zoom unchanged.
     */
    private fun getDeviceFontScale(): Float? {
        return try {
            Settings.System.getFloat(context?.contentResolver, "font_scale")
        } catch (settingNotFound: Settings.SettingNotFoundException) {
            Logger.error(TAG, "font_scale", settingNotFound)
            null
        }
    }

    private fun setWebViewScale() {
        getDeviceFontScale()?.let { fontScale ->
            with(webView) {
                // The font scale becomes a percentage: 1.3 gives textZoom 130, and 0.85 gives 85.
                settings.textZoom = (fontScale * 100).toInt()
            }
        }
    }

    /**
     * After showLoadingOverlay, the close path is taken when reloads were allowed. Otherwise the
     * user action is recorded and the page's configured back action runs, falling back to
     * BackNavigationFallback.
     */
    fun handleBackPressed() {
        if (forceCloseOnBack) {
            handleClosePressed()

            return
        }

        with(webNavigationPresenter.webBL) {
            userActionTracker.onUserAction()
            handleResult(webState.navigationConfig.backAction, BackNavigationFallback(this, 2))
        }
    }

    /**
     * Records the user action and runs the page's configured close action, falling back to
     * CloseWindowFallback.
     */
    fun handleClosePressed() {
        with(webNavigationPresenter.webBL) {
            userActionTracker.onUserAction()
            handleResult(webState.navigationConfig.closeAction, CloseWindowFallback(this))
        }
    }

    /**
     * When canGoBackFromOptionsMenuBack is false the back path runs, and when it is true the close
     * path runs.
     */
    fun handleClose() {
        if (!webUIConfiguration.canGoBackFromOptionsMenuBack) {
            handleBackPressed()
        } else {
            handleClosePressed()
        }
    }

    /**
     * Does nothing once the fragment is no longer added. resetState is passed on to webBL
     * unchanged.
     */
    fun clearAndReload(resetState: Boolean = false) {
        // Don't intercept events when the Fragment is no longer added
        if (!isAdded) return

        webNavigationPresenter.webBL.clearAndReload(resetState)
    }

    private fun screenNeedsAuthentication(): Boolean {
        return getBaseActivity() != null && getBaseActivity() !is UnauthenticatedActivity
    }

    /**
     * Runs on the UI thread, so it can be called from other threads. Without an activity nothing
     * happens. The load timeout is cancelled, and a Failed status is kept rather than turned into
     * Finished.
     */
    override fun setPageLoadAsComplete() {
        activity?.runOnUiThread {
            with(webNavigationPresenter.webBL) {
                webLogger.verbose("WebBL", "Page set as VISIBLE due externally set as loaded")
                loadingTimeoutTask.cancel()

                if (viewState.status !is LoadState.Failed) {
                    setStatus(LoadState.Finished.INSTANCE)
                }
            }
        }
    }

    /**
     * Argument keys read in onCreate and initializeWebViewIfNeeded. onHomeUrlChanged writes
     * HOME_URL back, and TAG labels the font-scale log entry.
     */
    companion object {
        const val DEFAULT_SCREEN_NAME = "default_screen_name"
        const val EXTRA_UI_CONFIGURATION = "extra_ui_configuration"
        const val HAS_NESTED_SCROLLING = "has_nested_scrolling"
        const val HAS_OPTIONS_MENU = "has_options_menu"
        const val HOME_URL = "home_url"
        const val IS_ALTERNATIVE_NAVIGATION = "comes_from_profile"
        const val TAB_ID = "tab_id"
        const val TAG = "WebNavigationFragment"
    }
}
