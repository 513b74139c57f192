/*
 * Shows an account section as swipeable tabs, each backed by a web navigation child fragment, with
 * a presenter supplying the section URLs and titles. initializeSections creates or reuses the
 * children. updateSections later adds children, caps how many are active, and wires the pager, tab
 * strip and listeners. Every other method works through the `fragments` getter, which holds only
 * the active children. Visibility, refresh, scroll-to-top and back calls are forwarded to those
 * children, while toolbar customization and pull-to-refresh are applied only to the first child
 * once it reports that it is initialized.
 */
package com.elrefen.messenger.ui.fragment

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.doneOn
import com.elrefen.deferred.pipeOn
import com.elrefen.messenger.bottomnavbar.domain.Tab
import com.elrefen.statistics.analytics.UserInteractionTracker

import javax.inject.Inject

import unnamed.AccountDashboardComponentBuilder
import unnamed.AccountDashboardPresenter
import unnamed.AccountDashboardView
import unnamed.AnalyticsEvent
import unnamed.BackgroundView
import unnamed.BaseFragmentPagerAdapter
import unnamed.BugSnagWrapper
import unnamed.ComponentBuilder
import unnamed.DeferredFactory
import unnamed.Ids
import unnamed.IoCActivity
import unnamed.LayoutResources
import unnamed.MutableSignal
import unnamed.MutableSignalImpl
import unnamed.Provider
import unnamed.RefreshBehaviour
import unnamed.SectionState
import unnamed.Signal
import unnamed.StringResources
import unnamed.ToolbarCustomizable
import unnamed.TopMenuBarAnalyticsTracker
import unnamed.ToolbarItemsHelper
import unnamed.ToolbarState

class AccountDashboardFragment : BaseFragment<AccountDashboardFragment>(),
    AccountDashboardView, ToolbarCustomizable {
    @Inject
    lateinit var presenter: AccountDashboardPresenter

    @Inject
    lateinit var currentSectionState: SectionState

    @Inject
    lateinit var bugSnagWrapper: BugSnagWrapper

    @Inject
    lateinit var webNavigationFragmentBuilderProvider: Provider<WebNavigationFragmentBuilder>

    @Inject
    lateinit var toolbarItemsHelper: ToolbarItemsHelper

    @Inject
    lateinit var topMenuBarAnalyticsTracker: TopMenuBarAnalyticsTracker

    @Inject
    lateinit var deferredManager: DeferredManager

    @Inject
    lateinit var deferredFactory: DeferredFactory

    @Inject
    lateinit var userInteractionTracker: UserInteractionTracker

    /**
     * Recomputed on each access as a sublist of the instantiated children. With 4 instantiated and
     * activeFragmentsCount 2, only the first two are returned; with a null count, all are
     * returned. The count must not exceed the list size, which updateSections ensures by appending
     * children before setting it.
     */
    private val fragments: List<WebNavigationFragment>
        get() = instantiatedFragments.subList(0, activeFragmentsCount ?: instantiatedFragments.size)

    /**
     * Null means every instantiated child is active; set only by updateSections.
     */
    private var activeFragmentsCount: Int? = null
    /**
     * Never shrinks in updateSections; children beyond the active count stay alive but are hidden
     * by the getter.
     */
    private var instantiatedFragments: List<WebNavigationFragment> = listOf()

    /**
     * Null until updateSections finds the view, so the visibility callbacks forward nothing before
     * then.
     */
    private var pager: ViewPager? = null
    /**
     * Gates the tab listeners so tab changes only notify children while this fragment is visible.
     */
    private var isFragmentVisible: Boolean = false

    private var deepLinkUrl: String? = null
    private var tab: Tab.WebSectionsTab? = null

    /**
     * Starts with no value and is published once every child has finished its first load.
     */
    private val _isFirstLoadComplete: MutableSignal<Unit> = MutableSignalImpl(null)
    private val isFirstLoadComplete: Signal<Unit> = _isFirstLoadComplete

    private fun disablePullToRefresh(fragment: WebNavigationFragment) {
        fragment.setRefreshBehaviour(RefreshBehaviour.Disabled)
    }

    /**
     * A pull on the first child refreshes every active child, not just that one.
     */
    private fun enablePullToRefresh(fragment: WebNavigationFragment) {
        fragment.setRefreshBehaviour(
            RefreshBehaviour.Enabled(
                onRefresh = {
                    userInteractionTracker.trackRefreshTapped()
                    fragments.forEach { it.refresh() }
                }
            )
        )
    }

    private var toolbarCustomizationEnabled: Boolean = false

    override fun initializeSections(urls: List<String>) {
        // Clears any earlier cap so the getter sees the whole new list.
        activeFragmentsCount = null
        // Fragments already held by the child fragment manager are reused instead of recreated
        instantiatedFragments = if (childFragmentManager.fragments.isEmpty()) {
            urls.map { newWebNavigationFragment(it) }
        } else {
            childFragmentManager.fragments.filterIsInstance<WebNavigationFragment>()
        }
        // With no children, the first-load signal is never published from here.
        if (fragments.isNotEmpty()) {
            deferredManager.`when`(fragments.map { it.onFirstLoadComplete(deferredFactory) })
                .doneOn(ExecutionContext.Ui.ActivityScoped(activity)) {
                    _isFirstLoadComplete.publish(Unit)
                }
        }
    }

    /**
     * Resolves once the URL is handed to a child, or at once when there are no children.
     */
    fun loadUrl(url: String): Promise<Void, Void, Void> {
        if (fragments.isEmpty()) {
            return deferredFactory.create().apply { resolve(null) }
        }

        // Waits until every active child reports it is initialized; if that fails, the returned
        // promise is resolved anyway.
        return deferredManager.`when`(fragments.map { it.onInitialized(deferredFactory) }).pipeOn(
            ExecutionContext.Default.Immediate,
            {
                // The lowest-index child that accepts the URL wins; -1 means none does.
                fragments.indexOfFirst { it.canLoadUrl(url) }.let { fragmentInTabIndex ->
                    if (fragmentInTabIndex >= 0) {
                        view?.findViewById<TabLayout>(Ids.content_tabs)?.getTabAt(fragmentInTabIndex)?.select()

                        // Every other active tab is cleared and reloaded before the chosen tab
                        // loads the URL.
                        for (index in fragments.indices) {
                            if (index != fragmentInTabIndex) {
                                fragments[index].clearAndReload()
                            }
                        }

                        fragments[fragmentInTabIndex].loadUrl(url)
                    } else {
                        // No child accepts the URL, so the promise resolves without any
                        // navigation.
                        deferredFactory.create().apply { resolve(null) }
                    }
                }!!
            },
            { deferredFactory.create().apply { resolve(null) } }
        )
    }

    /**
     * The cast throws if the activity's component provider does not implement DashboardComponent.
     */
    override fun buildInjectionComponent(ioCActivity: IoCActivity): ComponentBuilder<AccountDashboardFragment> =
        DashboardComponent::class.java.cast(ioCActivity.componentProvider).buildComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onCreate")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        deepLinkUrl = arguments?.getString(DEEPLINK_URL_ARG)
        tab = arguments?.getParcelable(WEB_SECTION_TAB_ARG)

        // The presenter needs its view before initializeSections runs below.
        presenter.view = this

        presenter.tab = tab
        // With no tab argument or no sections, no children exist until the presenter calls
        // initializeSections.
        tab?.sections?.run {
            initializeSections(AccountDashboardPresenter.toUrls(this))
        }
        // Session-renewal broadcasts go to the presenter's receiver from creation until onDestroy
        // unregisters it.
        val filter = IntentFilter()
        filter.addAction("com.elrefen.messenger.action.session_data_renewed")
        presenter.run { broadcastManager.register(sessionReceiver, filter) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is only replaced while toolbar customization is on; otherwise the default menu
        // is left alone.
        if (toolbarCustomizationEnabled) {
            menu.clear()
            toolbarItemsHelper.populateMenu(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onCreateView")
        return inflater.inflate(LayoutResources.main_account_dashboard, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is routed to the child of the current section, whose index must lie
            // inside the active list.
            android.R.id.home ->
                if (fragments.isNotEmpty()) {
                    fragments[currentSectionState.index].handleBackPressed()
                }
        }
        // The super result is still returned, so the home item is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onDestroy")
        presenter.run { broadcastManager.unregister(sessionReceiver) }
        super.onDestroy()
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        isFragmentVisible = false
        // Only the child on the pager's current page is told; currentItem indexes the active list.
        pager?.run {
            if (fragments.isNotEmpty()) {
                fragments[currentItem].onFragmentNotVisible()
            }
        }
    }

    override fun onFragmentVisible() {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onFragmentVisible")
        super.onFragmentVisible()
        isFragmentVisible = true
        pager?.run {
            if (fragments.isNotEmpty()) {
                fragments[currentItem].onFragmentVisible()
            }
        }
    }

    override fun onPause() {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onPause")
        presenter.isVisible = false
        super.onPause()
    }

    override fun onResume() {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onResume")
        super.onResume()
        presenter.run {
            isVisible = true
            if (hasPendingRefresh) {
                // A pending refresh is posted rather than run inline, so it runs after onResume
                // returns.
                handler.post { reload(false) }
            }
        }
    }

    override fun onScrollToTop() {
        fragments.forEach { it.onScrollToTop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        presenter.run {
            if (shouldRefresh.get()) {
                reload(false)
            }
        }
        setupPullToRefresh()
    }

    /**
     * Only the first child gets pull-to-refresh, and only after it is initialized; a null result
     * from onInitialized skips it.
     */
    private fun setupPullToRefresh() {
        fragments.firstOrNull()?.run {
            onInitialized(deferredFactory)?.doneOn(ExecutionContext.Default.Immediate) {
                enablePullToRefresh(this)
            }
        }
    }

    override fun disableToolbarCustomization() {
        fragments.firstOrNull()?.run {
            onInitialized(deferredFactory)?.doneOn(ExecutionContext.Default.Immediate) {
                disableToolbarCustomization()
            }
        }
        // The flag changes at once, even though the child's own call may wait for its
        // initialization.
        toolbarCustomizationEnabled = false
    }

    override fun enableToolbarCustomization(
        backgroundView: BackgroundView,
        putToolbarAboveContent: () -> Unit,
        putToolbarOverlayingContent: () -> Unit,
        defaultToolbarState: ToolbarState
    ) {
        fragments.firstOrNull()?.run {
            onInitialized(deferredFactory)?.doneOn(ExecutionContext.Default.Immediate) {
                setDefaultToolbarState(defaultToolbarState)
                enableToolbarCustomization(
                    backgroundView = backgroundView,
                    putToolbarAboveContent = putToolbarAboveContent,
                    putToolbarOverlayingContent = putToolbarOverlayingContent
                ) { enabled ->
                    if (enabled) {
                        enablePullToRefresh(this)
                    } else {
                        disablePullToRefresh(this)
                    }
                }
            }
        }
        toolbarCustomizationEnabled = true
    }

    /**
     * Exposes the read-only side of the first-load signal.
     */
    fun isFirstLoadComplete() = isFirstLoadComplete

    override fun updateSections(titles: List<String>, statLabels: List<String>, homeUrls: List<String>?) {
        bugSnagWrapper.leaveBreadcrumb("AccountDashboardFragment - updateSections")
        val tabLayout = view?.findViewById<TabLayout>(Ids.content_tabs)
        // The pager is only looked up when the tab strip exists, so both are either present or
        // skipped together.
        val pager = if (tabLayout != null) view?.findViewById<ViewPager>(Ids.web_fragment_container) else null

        if (tabLayout != null && pager != null) {
            if (homeUrls != null) {
                // A change in section count stops every current child until it receives a new
                // configuration.
                if (homeUrls.size != fragments.size) {
                    fragments.forEach { it.forceStopUntilNewConfigurationIsReceived() }
                }
                // If the saved section falls outside the new count, its child is told it is
                // hidden; e.g. index 3 with 2 URLs and 4 children hides child 3.
                if (currentSectionState.index >= homeUrls.size && currentSectionState.index < fragments.size) {
                    fragments[currentSectionState.index].onFragmentNotVisible()
                }

                // Children are only appended. Going from 2 to 4 URLs adds two; going from 4 to 3
                // adds none and just caps the count at 3.
                for (index in instantiatedFragments.size until homeUrls.size) {
                    instantiatedFragments = instantiatedFragments + newWebNavigationFragment(homeUrls[index])
                }
                activeFragmentsCount = homeUrls.size
            }

            this.pager = pager

            if (pager.adapter == null) {
                pager.adapter = AccountPagerAdapter(
                    fragments = fragments,
                    titles = titles,
                    fragmentManager = childFragmentManager
                )
                // This keeps every page alive. With one title the limit is 0, which ViewPager
                // raises to its minimum of 1.
                pager.offscreenPageLimit = titles.size - 1
            } else {
                (pager.adapter as AccountPagerAdapter).run {
                    this.titles = titles
                    this.fragments = this@AccountDashboardFragment.fragments
                    notifyDataSetChanged()
                }
            }

            // Listeners from earlier calls are removed before new ones are added, so repeated
            // updates do not stack them.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.setupWithViewPager(pager)
            tabLayout.visibility = if (titles.size > 1) View.VISIBLE else View.GONE
            // A saved index past the end resets to the first tab, which is selected and told it is
            // visible.
            if (currentSectionState.index >= fragments.size && fragments.isNotEmpty()) {
                currentSectionState.index = 0
                tabLayout.getTabAt(0)?.select()
                fragments[0].onFragmentVisible()
            } else {
                if (tabLayout.selectedTabPosition != currentSectionState.index) {
                    tabLayout.getTabAt(currentSectionState.index)?.select()
                }
            }

            val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (isFragmentVisible) {
                        fragments[tab.position].clearAndReload()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (isFragmentVisible) {
                        fragments[tab.position].onFragmentNotVisible()
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (isFragmentVisible) {
                        fragments[tab.position].onFragmentVisible()
                    }
                }
            }

            tabLayout.addOnTabSelectedListener(onTabSelectedListener)

            // Old page listeners are cleared for the same reason. The new one saves the page index
            // and tracks its stat label; a missing label sends no event.
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(newPosition: Int) {
                    currentSectionState.index = newPosition
                    statLabels.getOrNull(currentSectionState.index)?.let {
                        topMenuBarAnalyticsTracker.analytics.track(
                            AnalyticsEvent("top_menu_bar", "tab_tapped", it)
                        )
                    }
                }
            })
        }

        // Runs even without a view: each active child gets the home URL at its own index.
        if (homeUrls != null) {
            fragments.forEachIndexed { i, fragment ->
                fragment.onHomeUrlChanged(homeUrls[i])
            }
        }
    }

    /**
     * Builds a retained child for one home URL, tagged with the section tab's id when a tab
     * argument was given.
     */
    private fun newWebNavigationFragment(homeUrl: String) = webNavigationFragmentBuilderProvider.get().apply {
        configure(
            homeUrl,
            null,
            getString(StringResources.customized_main_navigation_title_account),
            null,
            false,
            tab?.id,
            true,
            tab?.id
        )
        shouldRetain = true
    }.build(tag = "account").apply {
        retainInstance = true
    }

    /**
     * The lists are mutable so updateSections can swap them in and call notifyDataSetChanged; a
     * position with no title gets an empty title.
     */
    class AccountPagerAdapter(
        var fragments: List<Fragment>,
        var titles: List<String>,
        fragmentManager: FragmentManager


    ) : BaseFragmentPagerAdapter(fragmentManager) {
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence =
            if (position in titles.indices) titles[position] else ""
    }

    /**
     * The activity's component provider must implement this for injection to work.
     */
    interface DashboardComponent {
        fun buildComponent(): AccountDashboardComponentBuilder
    }

    companion object {
        private const val DEEPLINK_URL_ARG = "deeplink_url_arg"
        private const val WEB_SECTION_TAB_ARG = "web_section_tab_arg"
    }
}
