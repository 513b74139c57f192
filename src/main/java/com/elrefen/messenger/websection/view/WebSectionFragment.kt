/*
 * Hosts a web navigation child fragment for one tab and forwards screen events to it. onCreate
 * reads the tab and an optional deep link from the arguments, attaches this view to the url
 * updater and calls init. init either builds the child or finds the one already restored. It
 * enables pull-to-refresh once the child reports it is initialized, and completes
 * isFirstLoadComplete after the child's first load. Toolbar, scroll, visibility and url calls go
 * to the child, and every url first passes through the developer override resolver.
 */
package com.elrefen.messenger.websection.view

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onDone
import com.elrefen.messenger.R
import com.elrefen.messenger.bottomnavbar.domain.Tab
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentFactory
import com.elrefen.web.WebAnalyticsTrackerType
import com.elrefen.web.ui.WebUIConfiguration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsHolder
import unnamed.BackgroundView
import unnamed.DeferredFactory
import unnamed.FragmentComponent
import unnamed.Injector
import unnamed.LocalizedActivity
import unnamed.PullToRefreshInteraction
import unnamed.RefreshBehaviour
import unnamed.ScreenDescriptor
import unnamed.Supplier2
import unnamed.ToolbarItemsHelper
import unnamed.ToolbarState
import unnamed.WebSectionUrlUpdater
import unnamed.WebSectionView
import unnamed.WebappUrlResolver
import unnamed.ScrollToTopListener

open class WebSectionFragment() : BaseFragment(), WebSectionView, ScrollToTopListener {
    lateinit var userInteractionTracker: AnalyticsHolder
    lateinit var webNavigationFragmentBuilderProvider: Supplier2<WebNavigationFragmentFactory>
    lateinit var presenterWeb: WebSectionUrlUpdater
    lateinit var toolbarItemsHelper: ToolbarItemsHelper
    lateinit var deferredFactory: DeferredFactory
    lateinit var getDeveloperOverriddenWebappUrl: WebappUrlResolver
    /**
     * Null until init builds or finds the child, and every forwarding call uses ?., so calls made
     * before that do nothing.
     */
    private var webViewFragment: WebNavigationFragment? = null
    private var tab: Tab.WebTab? = null
    private var deepLinkUrl: String? = null

    /**
     * For the web section screens of another version (start, mais, invoices, valoriza): the deep
     * link goes into the arguments, where onCreate reads it. Nothing here reads the screen
     * descriptor, tracker type or start flag; the plain fragment MainActivity creates keeps the
     * no-argument constructor.
     */
    constructor(
        screenDescriptor: ScreenDescriptor,
        deepLinkUrl: String?,
        trackerType: WebAnalyticsTrackerType? = null,
        isStartTab: Boolean = false
    ) : this() {
        arguments = Bundle().apply { putString(DEEPLINK_URL_ARG, deepLinkUrl) }
    }

    interface InjectionComponentProvider {
        fun createComponent(): FragmentComponent
    }

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): Injector<out WebSectionFragment> =
        (ioCActivity.presenter as InjectionComponentProvider).createComponent()

    fun init() {
        tab?.let {
            // A fresh fragment has no children, so the child is built and added. After recreation
            // the child manager already holds the restored child, so it is looked up instead of
            // adding a second one.
            if (webViewFragment == null && childFragmentManager.fragments.isEmpty()) {
                // Both the tab's default url and the deep link go through the override resolver,
                // and the tab id names both the section and the created fragment.
                webViewFragment = webNavigationFragmentBuilderProvider
                    .get()
                    .withUiConfig(
                        WebUIConfiguration(
                            defaultUrl = getDeveloperOverriddenWebappUrl(it.url),
                            deepLinkUrl = deepLinkUrl?.let { url -> getDeveloperOverriddenWebappUrl(url) },
                            nmeSectionName = it.id
                        ),
                        it.screenName,
                        it.openStayModesOnNewWindow
                    )
                    .withNestedScrolling()
                    .createFragment(it.id)
                    .apply { retainInstance = true }
                // commitAllowingStateLoss does not throw if the state has already been saved, but
                // the addition may be lost on a later restore.
                childFragmentManager.beginTransaction()
                    .add(R.id.web_view_container, webViewFragment!!)
                    .commitAllowingStateLoss()
            } else if (webViewFragment == null) {
                // single() throws if the restored children contain no WebNavigationFragment or
                // more than one.
                webViewFragment = childFragmentManager.fragments.filterIsInstance<WebNavigationFragment>().single()
            }
            // Pull-to-refresh is switched on only after the child reports it is initialized.
            webViewFragment?.onInitialized(deferredFactory)?.onDone(ExecutionContext.DIRECT) {
                enablePullToRefresh()
            }
            // Completion is delivered on the main thread; observers of
            // isFirstLoadComplete are resumed there.
            webViewFragment?.onFirstLoadComplete(deferredFactory)?.onDone(ExecutionContext.Ui.Main) {
                _isFirstLoadComplete.complete(Unit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The tab argument is required, because the next line dereferences it with !!, and the
        // deep link may be absent.
        tab = arguments?.getParcelable(WEB_SECTION_TAB_ARG)
        deepLinkUrl = arguments?.getString(DEEPLINK_URL_ARG)
        presenterWeb.attachView(this, tab!!.id)
        init()
        // The receiver belongs to the url updater and listens for the config-changed action. It
        // stays registered from onCreate until onDestroy, while onResume and onPause only flip the
        // updater's flag.
        val filter = IntentFilter()
        filter.addAction("com.elrefen.messenger.action.config_changed")
        presenterWeb.broadcastManager.registerReceiver(presenterWeb.receiver, filter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_section, container, false)

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onCreateOptionsMenu(menu, inflater)")
    )
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items left by another screen before the helper adds this screen's
        // toolbar items.
        menu.clear()
        toolbarItemsHelper.attach(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onOptionsItemSelected(item)")
    )
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as back inside the web content. super is still called and its
        // result returned.
        if (item.itemId == android.R.id.home) {
            webViewFragment?.handleBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The receiver stays registered here, and only the flag marks that the screen is in the
        // background.
        presenterWeb.isReceiverRegistered = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenterWeb.apply {
            // A refresh flagged while paused runs now, after the flag is set back to true.
            isReceiverRegistered = true
            if (pendingRefresh) refreshHomeUrl()
        }
    }

    override fun onDestroy() {
        presenterWeb.broadcastManager.unregisterReceiver(presenterWeb.receiver)
        super.onDestroy()
    }

    /**
     * Reports a screen view only when the tab exists and has a screen name.
     */
    private fun trackScreenName() {
        tab?.let {
            it.screenName?.let { screenName ->
                screenTransitionController.onScreenViewed(screenName)
            }
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        trackScreenName()
        // The child is told after the screen view is reported.
        webViewFragment?.onFragmentVisible()
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        webViewFragment?.onFragmentNotVisible()
    }

    fun loadUrl(url: String) {
        webViewFragment?.loadUrl(getDeveloperOverriddenWebappUrl(url))
    }

    /**
     * Completed once by the first-load callback in init. A second complete() call returns false
     * and changes nothing.
     */
    private val _isFirstLoadComplete: CompletableDeferred<Unit> = CompletableDeferred()

    /**
     * Exposed as a read-only Deferred so callers can await it but cannot complete it.
     */
    val isFirstLoadComplete: Deferred<Unit> = _isFirstLoadComplete

    private fun disablePullToRefresh() {
        webViewFragment?.setRefreshBehaviour(RefreshBehaviour.Disabled)
    }

    private fun enablePullToRefresh() {
        // Runs each time the user pulls: a user_interaction event is configured by
        // PullToRefreshInteraction and tracked, and then the child reloads.
        webViewFragment?.setRefreshBehaviour(
            RefreshBehaviour.Enabled {
                val analytics = userInteractionTracker.analyticsTracker
                val params = LinkedHashMap<String, Any>()
                val event = AnalyticsEvent("user_interaction", params)
                AnalyticsEventBuilder(event).configure(PullToRefreshInteraction())
                // Category and group fall back to "not_apply" when the interaction leaves them unset
                if (params["content_category"] == null) {
                    params["content_category"] = "not_apply"
                }
                if (params["content_group"] == null) {
                    params["content_group"] = "not_apply"
                }
                analytics.track(event)
                // Reload happens after tracking, so the event is sent even if the child is gone.
                webViewFragment?.refresh()
            }
        )
    }

    override fun onScrollToTop() {
        webViewFragment?.onScrollToTop()
    }

    override fun disableToolbarCustomization() {
        // Deferred until the child is initialized, so a request made during setup is applied once
        // it is ready.
        webViewFragment?.onInitialized(deferredFactory)?.onDone(ExecutionContext.DIRECT) {
            webViewFragment?.disableToolbarCustomization()
        }
    }

    override fun enableToolbarCustomization(
        backgroundView: BackgroundView,
        putToolbarAboveContent: () -> Unit,
        putToolbarOverlayingContent: () -> Unit,
        defaultToolbarState: ToolbarState
    ) {
        webViewFragment?.onInitialized(deferredFactory)?.onDone(ExecutionContext.DIRECT) {
            webViewFragment?.let {
                // The default state is set before customization is enabled.
                it.setDefaultToolbarState(defaultToolbarState)
                // The last lambda lets the child switch pull-to-refresh: true re-creates the
                // Enabled behaviour, and false sets Disabled.
                it.enableToolbarCustomization(
                    backgroundView, putToolbarAboveContent, putToolbarOverlayingContent
                ) { enable ->
                    when (enable) {
                        true -> enablePullToRefresh()
                        false -> disablePullToRefresh()
                    }
                }
            }
        }
    }

    override fun updateHomeUrl(homeUrl: String) {
        // A new home url is resolved the same way as the tab's default url before the child
        // receives it.
        webViewFragment?.onHomeUrlChanged(getDeveloperOverriddenWebappUrl(homeUrl))
    }

    companion object {
        /**
         * Argument keys shared by the secondary constructor and onCreate. The tab key is only read
         * here, so the tab must be put in under it elsewhere.
         */
        private const val DEEPLINK_URL_ARG = "deeplink_url_arg"
        private const val WEB_SECTION_TAB_ARG = "web_section_tab_arg"
    }
}
