/*
 * Shows a support screen whose content is driven by the presenter through the SupportAreaView
 * callbacks: a loading skeleton, module cards, a search result list, or an error panel with a
 * retry button. onViewCreated finds the views, registers a search action in the host activity's
 * menu and only then attaches the presenter. Text typed into the search view is lowercased,
 * trimmed, made distinct and handed to the presenter's search on the main thread. Taps on cards
 * come back through the listener interfaces, which record tracking events through the presenter
 * and then run repository actions, open deep links or launch the support chat. The card renderers,
 * the search subscription and the search-open flag are the state shared across these calls, and
 * onDestroy releases them.
 */
package com.elrefen.support.area.ui.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.support.area.data.SupportAreaRepository
import com.elrefen.support.area.ui.presenter.SupportAreaPresenter
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AndroidSchedulers
import unnamed.BackgroundSchedulers
import unnamed.DebounceObservable
import unnamed.DeepLinkProcessor
import unnamed.DisposableBag
import unnamed.EmitterObservable
import unnamed.FeedbackProvider2
import unnamed.IdResources
import unnamed.Injector
import unnamed.IoCActivity
import unnamed.ItemCollection
import unnamed.LayoutResources
import unnamed.MapObservable
import unnamed.MenuCallbacks
import unnamed.MenuContainer
import unnamed.MenuResources
import unnamed.RendererAdapter
import unnamed.RendererBuilder
import unnamed.SearchTitleRenderer
import unnamed.SearchTitleViewModel
import unnamed.SearchTopicRenderer
import unnamed.SearchTopicViewModel
import unnamed.StringResources
import unnamed.SubscriptionFlowFields
import unnamed.SupportAreaActionListener
import unnamed.SupportAreaFullDividerItemDecoration
import unnamed.SupportAreaModuleListener
import unnamed.SupportAreaModuleRenderer
import unnamed.SupportAreaModules
import unnamed.SupportAreaPartialDividerItemDecoration
import unnamed.SupportAreaRendererFactory
import unnamed.SupportAreaView
import unnamed.TopicSelectedListener
import unnamed.TrackingContext

class SupportAreaFragment : BaseFragment(), SupportAreaView, SupportAreaModuleListener, SupportAreaActionListener {

    interface InjectionComponent : Injector<SupportAreaFragment>

    interface ComponentProvider {
        fun provideComponent(): InjectionComponent
    }

    /**
     * The activity's component must implement ComponentProvider; Class.cast throws
     * ClassCastException otherwise.
     */
    override fun buildInjectionComponent(ioCActivity: IoCActivity): InjectionComponent =
        ComponentProvider::class.java.cast(ioCActivity.component).provideComponent()

    /**
     * The injected fields are lateinit, so reading any of them before injection throws.
     */
    @Inject lateinit var supportAreaPresenter: SupportAreaPresenter

    @Inject lateinit var supportAreaRendererFactory: SupportAreaRendererFactory

    @Inject lateinit var supportAreaPartialDividerItemDecoration: SupportAreaPartialDividerItemDecoration

    @Inject lateinit var supportAreaFullDividerItemDecoration: SupportAreaFullDividerItemDecoration

    @Inject lateinit var feedbackProvider: FeedbackProvider2

    private lateinit var skeleton: LinearLayout
    private lateinit var supportAreaContainer: LinearLayout
    private lateinit var errorContainer: LoadErrorFeedbackView
    private lateinit var scrollView: NestedScrollView

    private val compositeDisposable = DisposableBag()

    /**
     * A var rather than a val because setupSearchView replaces the bag each time the menu is
     * built.
     */
    private var searchQueryDisposable = DisposableBag()

    /**
     * Holds the renderers of the cards currently shown, so that they can be destroyed before a
     * redraw and in onDestroy.
     */
    private val renderers = arrayListOf<SupportAreaModuleRenderer>()

    /**
     * Null until the menu is created, which is why every use goes through a safe call.
     */
    private var searchAction: MenuItem? = null

    /**
     * Set on expand and cleared on collapse, so the collapse reset runs only once after a real
     * expand.
     */
    private var isSearchOpen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutResources.support_area_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are found before the presenter is attached, so the lateinit view fields are
        // already set when attachView runs.
        initViews(view)
        setupMenu()
        supportAreaPresenter.attachView(this)
    }

    private fun initViews(view: View) = with(view) {
        errorContainer = findViewById(IdResources.support_area_error_container)
        skeleton = findViewById(IdResources.support_area_skeleton)
        supportAreaContainer = findViewById(IdResources.support_area_container)
        // Retries the last search if there was one, otherwise reloads the support area.
        errorContainer.setButtonClickListener {
            // The term is read at click time. After a collapse it is "", so a retry then reloads
            // the area instead of searching.
            val searchTerm = supportAreaPresenter.searchTerm
            if (searchTerm.isNullOrEmpty()) {
                // The skeleton is shown before the cache refresh starts, so the user sees loading
                // rather than the stale error.
                supportAreaPresenter.view.showLoading()
                supportAreaPresenter.refresher.supportAreaRepository
                    .refreshSupportAreaCache(SupportAreaRepository.Origin.RETRY)
            } else {
                supportAreaPresenter.search(searchTerm)
            }
        }
        scrollView = findViewById(IdResources.support_area_scroll_view)
    }

    private fun setupMenu() {
        // The host activity must implement MenuContainer, or this cast throws.
        with(requireActivity() as MenuContainer) {
            addMenuProvider(object : MenuCallbacks {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    setupSearchView(menuInflater, menu)
                }

                override fun onPrepareMenu(menu: Menu) = Unit

                // Every item is reported as handled.
                override fun onMenuItemSelected(menuItem: MenuItem) = true

                override fun onMenuClosed(menu: Menu) = Unit
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onFragmentVisible() {
        screenTransitionController.transitionTo(Screen.SUPPORT)
    }

    override fun onPause() {
        // Collapsing here runs onMenuItemActionCollapse when the search is expanded, which clears
        // the term and redraws the default area before the fragment pauses.
        searchAction?.collapseActionView()
        super.onPause()
    }

    /**
     * Inflates the search menu and wires expand and collapse handling. The query text goes through
     * a chain: for example, "  Roaming " becomes "roaming". distinctUntilChanged then drops a
     * consecutive query that normalizes to the same text, so typing "roaming" and then "roaming "
     * triggers one search.
     */
    private fun setupSearchView(inflater: MenuInflater, menu: Menu) {
        inflater.inflate(MenuResources.menu_support_area, menu)
        searchAction = menu.findItem(IdResources.action_search)
        // The menu must hold an action_search item with a SearchView action view; if it does not,
        // this cast throws.
        val searchActionView = searchAction?.actionView as SearchView
        searchAction?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchActionView.setIconifiedByDefault(true)
        searchAction?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                isSearchOpen = true
                screenTransitionController.transitionTo(Screen.SUPPORT_SEARCH)
                supportAreaPresenter.analyticsTracker.tracker.track(
                    AnalyticsEvent(
                        "support_area",
                        "icon",
                        "search_opened"
                    )
                )
                // Opening the search switches the screen back to the default support area instead
                // of leaving old results on screen.
                supportAreaPresenter.showDefaultSupportArea()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                if (isSearchOpen) {
                    isSearchOpen = false
                    // The fallback to an empty module list means the container is cleared when the
                    // presenter holds no support area.
                    supportAreaPresenter.searchTerm = ""
                    supportAreaPresenter.view.showSupportArea(
                        supportAreaPresenter.supportArea ?: SupportAreaModules(emptyList())
                    )
                }
                return true
            }
        })

        // Normalized query text typed into the search view, delivered on the main thread.
        val searchQueryChanges = DebounceObservable(
            MapObservable(
                EmitterObservable<String> { emitter ->
                    searchActionView.setOnQueryTextListener(SearchQueryListener(emitter))
                }
            ) { query: String -> query.lowercase(Locale.getDefault()).trim() },
            BackgroundSchedulers.computation,
            TimeUnit.MILLISECONDS
        )
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { searchQuery ->
                supportAreaPresenter.search(searchQuery)
            }

        // Held in searchQueryDisposable so that a rebuilt menu or onDestroy ends the subscription
        // to query text changes.
        searchQueryDisposable.dispose()
        searchQueryDisposable = DisposableBag()
        searchQueryDisposable.add(searchQueryChanges)
        // The action starts hidden unless the presenter has a highlighted card; showSearch can
        // reveal it later.
        searchAction?.isVisible = supportAreaPresenter.hasHighlightedCard
    }

    override fun showLoading() {
        // Clears previous cards or results and hides the error panel, so only the skeleton is
        // visible until hideLoading.
        supportAreaContainer.removeAllViews()
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.VISIBLE
    }

    /**
     * Performs the same steps as showLoading.
     */
    override fun showLoadingSearch() {
        supportAreaContainer.removeAllViews()
        errorContainer.visibility = View.GONE
        skeleton.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // Only the skeleton is hidden; what replaces it comes from a separate show call.
        skeleton.visibility = View.GONE
    }

    override fun showSearchError() {
        // The content is removed, so only the search error text remains beside the retry button.
        supportAreaContainer.removeAllViews()
        errorContainer.setDescription(getString(StringResources.support_area_search_error))
        errorContainer.visibility = View.VISIBLE
    }

    override fun showError() {
        // Unlike showSearchError, this keeps whatever content is already in the container.
        errorContainer.setDescription(getString(StringResources.support_area_load_error))
        errorContainer.visibility = View.VISIBLE
    }

    override fun showSearchResults(topics: List<SubscriptionFlowFields>) {
        // Earlier results or cards are removed first, so each call shows a single list.
        supportAreaContainer.removeAllViews()
        renderSearchResultsList(topics)
    }

    private fun renderSearchResultsList(topics: List<SubscriptionFlowFields>) {
        val layoutInflater = LayoutInflater.from(context)
        // A new RecyclerView is inflated and added on every call, with both divider decorations
        // applied.
        val supportTopics = layoutInflater.inflate(
            LayoutResources.support_area_search_topics,
            supportAreaContainer,
            false
        ) as RecyclerView
        supportTopics.layoutManager = LinearLayoutManager(context)
        supportTopics.addItemDecoration(supportAreaPartialDividerItemDecoration)
        supportTopics.addItemDecoration(supportAreaFullDividerItemDecoration)
        supportAreaContainer.addView(supportTopics)
        // Items are dispatched by view model class. SearchTitleViewModel items use
        // SearchTitleRenderer, and SearchTopicViewModel items use SearchTopicRenderer, whose taps
        // go to onSearchTopicSelected.
        val rendererBuilder = RendererBuilder<SubscriptionFlowFields>()
        rendererBuilder.withRenderer(SearchTitleRenderer())
        rendererBuilder.bind(SearchTitleViewModel::class.java, SearchTitleRenderer::class.java)
        rendererBuilder.withRenderer(SearchTopicRenderer(onSearchTopicSelected))
        rendererBuilder.bind(SearchTopicViewModel::class.java, SearchTopicRenderer::class.java)
        supportTopics.adapter = RendererAdapter(rendererBuilder, ItemCollection(topics))
    }

    override fun showSearch() {
        searchAction?.isVisible = true
    }

    override fun showSupportArea(supportAreaModules: SupportAreaModules) {
        // The old renderers are destroyed before their views are removed. Each module then gets
        // one renderer from the factory, with this fragment as both module and action listener.
        errorContainer.visibility = View.GONE
        renderers.forEach { it.onDestroy() }
        renderers.clear()
        supportAreaContainer.removeAllViews()
        supportAreaModules.modules.forEach {
            val cardRenderer = supportAreaRendererFactory.create(
                it,
                supportAreaContainer,
                this,
                this
            )
            // Renderers from the previous call are destroyed above, so only the current cards
            // stay in the list until the next call or onDestroy.
            renderers += cardRenderer
            cardRenderer.render()
        }
    }

    override fun onSupportMainTopicSelected(supportTopic: SupportTopicViewModel, trackingContext: TrackingContext) {
        // Tracking is recorded before the repository's action for the topic is executed.
        supportAreaPresenter.trackEvent(trackingContext)
        supportAreaPresenter.repository.actionFor(supportTopic).execute()
    }

    override fun onOpenDeepLink(s: String?, trackingContext: TrackingContext) {
        // A null link does nothing, not even tracking. Otherwise the string is parsed into a Uri
        // and handed to the presenter's deep link processor.
        s?.let { url ->
            supportAreaPresenter.trackEvent(trackingContext)
            (supportAreaPresenter.repository.processDeepLink as DeepLinkProcessor).process(Uri.parse(url))
        }
    }

    override fun onDestroy() {
        // Releases the presenter's subscriptions, the query subscription and every live card
        // renderer before the fragment is destroyed.
        supportAreaPresenter.disposables.dispose()
        compositeDisposable.dispose()
        searchQueryDisposable.dispose()
        renderers.forEach { it.onDestroy() }
        super.onDestroy()
    }

    /**
     * Back navigation is never held back by this screen.
     */
    override fun onBackShouldProceed() = true

    override fun onStartSupportFlow(trackingContext: TrackingContext) {
        // Records the context event, then a chat_support event, then launches the chat;
        // onOpenSupportChat performs the same steps.
        supportAreaPresenter.trackEvent(trackingContext)
        (supportAreaPresenter.chatSupportAnalytics.tracker as AnalyticsTracker).track(
            AnalyticsEvent("chat_support", "open_conversation", "from_support_tab")
        )
        supportAreaPresenter.supportChatLauncher.launch()
    }

    override fun onOpenSupportChat(trackingContext: TrackingContext) {
        // Performs the same three steps as onStartSupportFlow.
        supportAreaPresenter.trackEvent(trackingContext)
        (supportAreaPresenter.chatSupportAnalytics.tracker as AnalyticsTracker).track(
            AnalyticsEvent("chat_support", "open_conversation", "from_support_tab")
        )
        supportAreaPresenter.supportChatLauncher.launch()
    }

    override fun onScrollToTop() {
        // Scrolls by the negated current offsets, which lands on the top left. For example, with
        // scrollY at 840 the call scrolls by dy = -840.
        scrollView.smoothScrollBy(
            0 - scrollView.scrollX,
            0 - scrollView.scrollY
        )
    }

    fun showTicketCreationFailedError(error: String) {
        // The toast is shown only while the fragment is visible and is dropped otherwise.
        if (isVisible) {
            Toast.makeText(feedbackProvider.context, error, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Records the tapped topic's title as the event label, then executes the repository action for
     * that topic.
     */
    private val onSearchTopicSelected = object : TopicSelectedListener<SupportTopicViewModel> {
        override fun onTopicSelected(supportTopic: SupportTopicViewModel) {
            supportAreaPresenter.analyticsTracker.tracker.track(
                AnalyticsEvent("support_area", "topic_tapped", supportTopic.title)
            )
            supportAreaPresenter.repository.actionFor(supportTopic).execute()
        }
    }

    companion object {

        private const val SEARCH_DEBOUNCE_TIMEOUT = 250L
    }
}
