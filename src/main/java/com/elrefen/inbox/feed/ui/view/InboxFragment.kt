/*
 * Shows a paged inbox list and switches between skeleton, empty, content and error views according
 * to the states that InboxViewModel publishes. onViewCreated binds the view model, then sets up
 * the header, then the views, and only then asks for the first load. View states come through
 * LiveData tied to the view lifecycle, and one-off effects come through a subscription held in a
 * bag. The scroll position of the RecyclerView and of an optional outer NestedScrollView is
 * tracked in isNestedScrollAtTop and reported back to the view model. onDestroyView removes the
 * listener, observer and subscriptions that refer to the old view.
 */
package com.elrefen.inbox.feed.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.mistica.contentindicator.ScrollContentIndicator
import com.lordalin.mistica.emptystate.screen.EmptyStateScreenView
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.commons.ui.BaseFragment
import com.elrefen.inbox.feed.ui.view.model.InboxViewState
import com.elrefen.inbox.feed.ui.view.renderer.InboxRetryCaseRenderer
import com.elrefen.inbox.feed.ui.viewmodel.InboxItem
import com.elrefen.inbox.feed.ui.viewmodel.InboxViewModel
import javax.inject.Inject
import unnamed.CompositeScrollListener
import unnamed.EndlessScrollListener
import unnamed.InboxActivityCallback
import unnamed.InboxAdapter
import unnamed.InboxDividerItemDecoration
import unnamed.InboxEmptyCaseRenderer
import unnamed.InboxInjectionComponent
import unnamed.InboxViewEffect
import unnamed.InboxViewModelFactory
import unnamed.InjectionComponent
import unnamed.LocalizedActivity
import unnamed.IsInboxExpandedHeaderEnabled
import unnamed.R
import unnamed.ScrollContentIndicatorViewState
import unnamed.SubscriptionBag
import unnamed.VisibilityScrollListener

class InboxFragment : BaseFragment() {

    /**
     * buildInjectionComponent casts the activity's presenter to this interface, so that presenter
     * must implement it or the cast throws ClassCastException.
     */
    interface InjectionBuilder {
        fun build(): InboxInjectionComponent
    }

    @Inject
    internal lateinit var viewModelProvider: InboxViewModel.Factory

    @Inject
    lateinit var isInboxExpandedHeaderEnabled: IsInboxExpandedHeaderEnabled

    @Inject
    internal lateinit var inboxEmptyCaseRenderer: InboxEmptyCaseRenderer

    @Inject
    internal lateinit var inboxRetryCaseRenderer: InboxRetryCaseRenderer

    @Inject
    internal lateinit var inboxAdapter: InboxAdapter

    /**
     * Assigned in bindViewModel. Reading it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: InboxViewModel

    private lateinit var inboxLayoutManager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var skeletonView: View
    private lateinit var emptyCaseView: EmptyStateScreenView
    private lateinit var retryView: LoadErrorFeedbackView
    private lateinit var scrollContentIndicatorViewStub: ViewStub

    private lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver
    /**
     * Null until the first Visible state inflates the stub. A ViewStub can be inflated only once,
     * and this null check is what stops a second inflate.
     */
    private var scrollContentIndicator: ScrollContentIndicator? = null
    private val subscriptions = SubscriptionBag()
    private lateinit var inboxActivityCallback: InboxActivityCallback

    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Stays null when the layout has no view with this id, and then every call made through ?.
     * does nothing.
     */
    private var nestedScrollView: NestedScrollView? = null

    /**
     * Starts true and is only changed by the outer scroll listener. Without a nested scroll view
     * it therefore stays true, and only the RecyclerView decides what counts as the top.
     */
    private var isNestedScrollAtTop = true

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): InjectionComponent<InboxFragment> {
        return InjectionBuilder::class.java.cast(ioCActivity.presenter).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement InboxActivityCallback, otherwise attaching throws
        // ClassCastException. setUpHeader uses this callback later.
        inboxActivityCallback = context as InboxActivityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.inbox_fragment, container, false)

        return view
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // bindViewModel must come before setUpViews, because the bound reference
        // viewModel::onFirstNotificationCompletelyVisible reads viewModel when the listener is
        // built. LiveData delivers nothing before the view lifecycle reaches STARTED, so its
        // observers only fire once the views exist.
        bindViewModel()
        setUpHeader(root)
        setUpViews(root)
        viewModel.loadInbox()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view. Its observer captures the old
        // recyclerView, so it is unregistered here.
        recyclerView.removeOnScrollListener(scrollListener)
        inboxAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        subscriptions.dispose()
        viewModel.onViewDestroyed()
        // A recreated view brings a new stub, so this is cleared to let showScrollContentIndicator
        // inflate again.
        scrollContentIndicator = null
        super.onDestroyView()
    }

    private fun bindViewModel() {
        // Scoped to the fragment, so the same InboxViewModel is returned after the view is
        // recreated. The factory is only used the first time.
        viewModel = ViewModelProvider(
            this,
            InboxViewModelFactory(viewModelProvider)
        ).get(InboxViewModel::class.java)

        viewModel.inboxViewState.observe(viewLifecycleOwner, ::onInboxViewState)
        viewModel.scrollContentIndicatorViewState.observe(viewLifecycleOwner, ::onScrollContentIndicatorViewState)

        val viewEffectDisposable = viewModel.viewEffects.subscribe(::onViewEffect)
        subscriptions.add(viewEffectDisposable)
    }

    /**
     * Returns false whenever the outer scroll is not at its top.
     * findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown, which also
     * gives false. With a banner at 0, positions 0 and 1 both count; without one, only 0 counts.
     */
    private fun isFirstNotificationCompletelyVisible(): Boolean {
        var isFirstNotificationCompletelyVisible = false
        if (isNestedScrollAtTop) {
            val firstFullyVisibleItemPosition = inboxLayoutManager.findFirstCompletelyVisibleItemPosition()
            val items = inboxAdapter.currentList
            val isBannerVisible = items.firstOrNull() is InboxItem.Banner
            // With a banner on top, the first notification may also be found at position 1
            isFirstNotificationCompletelyVisible = if (isBannerVisible) {
                firstFullyVisibleItemPosition == 1 || firstFullyVisibleItemPosition == 0
            } else {
                firstFullyVisibleItemPosition == 0
            }
        }

        return isFirstNotificationCompletelyVisible
    }

    private fun observeNestedScrollView() {
        // Each time scrollY returns to 0, the view model is told the first notification is
        // visible. Leaving the top only clears the flag and reports nothing.
        nestedScrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            isNestedScrollAtTop = (scrollY == 0)
            if (isNestedScrollAtTop) {
                viewModel.onFirstNotificationCompletelyVisible()
            }
        })
    }

    private fun onInboxViewState(state: InboxViewState) {
        when (state) {
            // Each branch sets which of the views are shown, so only the one for the current state
            // is visible.
            InboxViewState.Loading -> {
                skeletonView.visibility = View.VISIBLE
                emptyCaseView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                retryView.visibility = View.GONE
            }
            is InboxViewState.EmptyState -> {
                skeletonView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                // The renderer fills the empty-state view before it is made visible.
                inboxEmptyCaseRenderer.render(state, emptyCaseView)
                emptyCaseView.visibility = View.VISIBLE
                retryView.visibility = View.GONE
            }
            is InboxViewState.Content -> {
                // Inserted items reach adapterDataObserver, which reports the scroll position back
                // to the view model.
                inboxAdapter.submitList(state.items)
                skeletonView.visibility = View.GONE
                emptyCaseView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                retryView.visibility = View.GONE
            }
            is InboxViewState.Error -> {
                skeletonView.visibility = View.GONE
                emptyCaseView.visibility = View.GONE
                recyclerView.visibility = View.GONE
                // retryView's visibility is not set in this branch; showing it is left to the
                // renderer call.
                inboxRetryCaseRenderer.render(state, retryView)
            }
        }
    }

    private fun onScrollContentIndicatorViewState(state: ScrollContentIndicatorViewState) {
        when (state) {
            is ScrollContentIndicatorViewState.Visible -> showScrollContentIndicator(state)
            ScrollContentIndicatorViewState.Hidden -> hideScrollContentIndicator()
        }
    }

    private fun onViewEffect(event: InboxViewEffect) {
        when (event) {
            InboxViewEffect.ScrollToTop -> {
                // Only the RecyclerView scrolls here; the outer NestedScrollView is scrolled by
                // the indicator's click path.
                recyclerView.smoothScrollToPosition(0)
            }
            InboxViewEffect.NoAction -> {}
        }
    }

    private fun setUpHeader(view: View) {
        val expandedHeader: ViewGroup? = view.findViewById(R.id.inbox_expanded_header)
        if (isInboxExpandedHeaderEnabled()) {
            expandedHeader?.visibility = View.VISIBLE
            // An empty title keeps the action bar blank while the expanded header is shown. The ?.
            // covers layouts that lack the header.
            inboxActivityCallback.setUpActionBar("")
        } else {
            expandedHeader?.visibility = View.GONE
            inboxActivityCallback.setUpActionBar(getString(R.string.inbox_title))
        }
    }

    private fun setUpViews(view: View) {
        recyclerView = view.findViewById(R.id.inbox_list)
        skeletonView = view.findViewById(R.id.inbox_skeleton)
        emptyCaseView = view.findViewById(R.id.inbox_empty_case)
        retryView = view.findViewById(R.id.inbox_retry)
        scrollContentIndicatorViewStub = view.findViewById(R.id.scroll_content_indicator_view_stub)
        nestedScrollView = view.findViewById(R.id.inbox_nested_scroll_view)

        inboxLayoutManager = LinearLayoutManager(context)
        recyclerView.apply {
            layoutManager = inboxLayoutManager
            adapter = inboxAdapter
            // Turns off RecyclerView's default insert, remove and change animations.
            itemAnimator = null

            val dividerGenericMargin = InboxDividerItemDecoration(
                requireContext(),
                inboxAdapter,
                R.drawable.generic_divider
            )
            addItemDecoration(dividerGenericMargin)

            // The same instance is registered as both a scroll listener and a layout-change
            // listener, so it is called after layouts as well as after scrolls. Its trigger calls
            // loadNextPage.
            EndlessScrollListener { viewModel.loadNextPage() }.also { addOnScrollListener(it); addOnLayoutChangeListener(it) }

            // Takes the visibility check as its condition and the view model callback as its
            // action.
            val inboxPaginationScrollListener = VisibilityScrollListener(
                ::isFirstNotificationCompletelyVisible,
                viewModel::onFirstNotificationCompletelyVisible
            )
            // scrollListener is the listener that onDestroyView removes.
            scrollListener = CompositeScrollListener(inboxPaginationScrollListener)
            addOnScrollListener(scrollListener)
        }

        observeNestedScrollView()

        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int
            ) {
                val items = inboxAdapter.currentList
                val isBannerVisible = items.firstOrNull() is InboxItem.Banner
                // Counts as at the top only when both the list offset is 0 and the outer scroll is
                // at its top. For example, with the outer view scrolled by 40px, an insert at
                // position 0 reports false here even though the list offset is 0.
                val isRecyclerViewAtTop = recyclerView.computeVerticalScrollOffset() == 0 && isNestedScrollAtTop
                val isRecyclerViewFullyVisible = isFirstNotificationCompletelyVisible() && isNestedScrollAtTop
                viewModel.onInboxItemsInserted(
                    isBannerVisible,
                    positionStart,
                    itemCount,
                    isRecyclerViewAtTop,
                    isRecyclerViewFullyVisible
                )
            }
        }.also {
            inboxAdapter.registerAdapterDataObserver(it)
        }
    }

    private fun showScrollContentIndicator(newState: ScrollContentIndicatorViewState.Visible) {
        if (scrollContentIndicator == null) {
            // Inflating replaces the stub in the hierarchy. The cast throws if the stub's layout
            // root is not a ScrollContentIndicator.
            scrollContentIndicator = scrollContentIndicatorViewStub.inflate() as ScrollContentIndicator
            scrollContentIndicator?.apply {
                setOnClickListener {
                    // The click goes through the view model, which receives the scroll-to-top of
                    // the outer view as a callback it can run.
                    viewModel.onScrollContentIndicatorClicked {
                        nestedScrollView?.smoothScrollTo(0, 0)
                    }
                }
            }
        }
        scrollContentIndicator?.text = newState.text
        scrollContentIndicator?.visibility = View.VISIBLE
    }

    private fun hideScrollContentIndicator() {
        // Does nothing if the indicator has never been inflated.
        scrollContentIndicator?.visibility = View.GONE
    }

}
