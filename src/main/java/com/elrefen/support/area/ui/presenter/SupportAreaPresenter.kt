/*
 * Presents a support screen: it loads the support area, shows topic search results and forwards
 * tracking events. onCreate stores the view, subscribes to account changes and starts the first
 * load. Loads are received on the main thread. The last loaded area is kept in supportArea, and
 * search reuses its featured card when building fallback lists. Rx subscriptions go into one
 * CompositeDisposable, while search callbacks are registered on deferred results with a weak UI
 * context for the view. onCreate must run before any other method that touches the view.
 */
package com.elrefen.support.area.ui.presenter

import com.elrefen.commons.log.Logger
import com.elrefen.core.adapter.support.AccountChangesAdapter
import com.elrefen.deferred.DeferredContext
import com.elrefen.deferred.onFailure
import com.elrefen.deferred.onSuccess
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaRepository
import com.elrefen.support.area.domain.GetSupportArea
import com.elrefen.support.area.domain.SupportAreaSearch
import com.elrefen.support.area.ui.viewmodels.toTopicViewModel
import com.elrefen.support.area.ui.viewmodels.toViewModels

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import unnamed.ApiResult
import unnamed.FeaturedCardItem
import unnamed.HighlightedCardItem
import unnamed.ResourceProvider
import unnamed.SearchHeaderItem
import unnamed.SearchTermProvider
import unnamed.SearchTopicItem
import unnamed.SupportArea
import unnamed.SupportAreaItem
import unnamed.SupportAreaRefresher
import unnamed.SupportAreaView
import unnamed.SupportRepository
import unnamed.SupportTopicRepository
import unnamed.TopicItem
import unnamed.TrackingEvent

class SupportAreaPresenter(
    private val getSupportArea: GetSupportArea,
    private val repository: SupportRepository,
    private val supportAreaSearch: SupportAreaSearch,
    private val analyticsTracker: SupportAreaAnalyticsTracker,
    private val supportTopicRepository: SupportTopicRepository,
    private val resourceProvider: ResourceProvider,
    private val searchTermProvider: SearchTermProvider,
    private val accountChangesAdapter: AccountChangesAdapter,
    private val refresher: SupportAreaRefresher
) {

    /**
     * Last successfully loaded area. It is null until the first success and is not cleared by a
     * later failure.
     */
    private var supportArea: SupportArea? = null
    /**
     * Reading this before onCreate has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SupportAreaView
    private var searchTerm: String? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Recomputed on each successful load: true when any loaded item is a HighlightedCardItem.
     */
    private var hasHighlightedCard: Boolean = false

    fun onCreate(view: SupportAreaView) {
        this.view = view

        accountChangesAdapter.observeAccountChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An account change only shows the spinner and asks the refresher to refresh with
                // the ACCOUNT_CHANGED origin. This presenter does not call loadSupportArea again
                // here.
                this.view.showLoading()
                refresher.refresh(SupportAreaRepository.Origin.ACCOUNT_CHANGED)
            }.let { disposables.add(it) }

        loadSupportArea()
    }

    private fun loadSupportArea() {
        view.showLoading()
        // The use case is invoked as a function. Both an ApiResult.Failure value and an error in
        // the stream end in showLoadError.
        getSupportArea()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is ApiResult.Failure -> showLoadError(result.error)
                        is ApiResult.Success -> {
                            val supportAreaViewModel = result.value.toViewModels(resourceProvider)
                            hasHighlightedCard =
                                supportAreaViewModel.items.any { it is HighlightedCardItem }
                            // Stored so that showLoadError and findCurrentItem can use the loaded
                            // items later.
                            supportArea = supportAreaViewModel
                            view.hideLoading()
                            view.showSupportArea(supportAreaViewModel)
                        }
                    }
                },
                { error ->
                    showLoadError(error)
                }
            ).let { disposables.add(it) }
    }

    private fun showLoadError(error: Throwable) {
        Logger.error("SupportAreaPresenter", "Error receiving support area", error)
        view.hideLoading()
        // The error screen appears only when nothing has loaded yet. For example, if the first
        // load succeeded and a refresh then fails, the spinner hides and the old content stays
        // visible.
        if (supportArea == null) {
            view.showError()
        }
    }

    fun onSearch(searchTerm: String) {
        // Search terms shorter than three characters fall back to the default support area
        if (searchTerm.length < 3) {
            showDefaultSupportArea()
        } else {
            this.searchTerm = searchTerm
            view.showLoadingSearch()
            val source = supportAreaSearch.search(searchTerm)
            // The success callback turns each topic into a SearchTopicItem. The search match is
            // tracked only after results arrive.
            val promise = source.onSuccess(DeferredContext.Ui.Weak(view)) { topics ->
                view.hideLoading()
                val topicsItems = topics.map { topic -> SearchTopicItem(topic.toTopicViewModel()) }
                val searchFeedItems = topicsItems.toMutableList<SupportAreaItem>()
                // The header is inserted at index 0 so it sits above the results. For example, two
                // topics give three items.
                searchFeedItems.add(0, SearchHeaderItem)
                analyticsTracker.trackSearchMatchEvent(searchTerm)
                view.showSearchResults(searchFeedItems)
            }
            // The failure callback is attached to the value returned by onSuccess. It is
            // registered with the same weak view context.
            promise.onFailure(DeferredContext.Ui.Weak(view)) { error ->
                view.hideLoading()
                when (error) {
                    SupportAreaError.ConnectivityError,
                    SupportAreaError.UnknownError,
                    SupportAreaError.NoDataError -> {
                        // Connectivity, unknown and no-data errors all show the same search error.
                        view.showSearchError()
                    }
                    is SupportAreaError.TopicNotFoundError -> {
                        // When the topic is not found, the list shows the error's topic first,
                        // then the stored featured card if one exists.
                        val featured = findCurrentItem()
                        val topics = TopicItem(error.topic)
                        val searchFeedItems = if (featured == null) {
                            SupportArea(listOf(topics))
                        } else {
                            SupportArea(listOf(topics, featured))
                        }
                        view.showSupportArea(searchFeedItems)
                        analyticsTracker.trackSearchEmptyCaseEvent()
                    }
                }
            }
        }
    }

    private fun showDefaultSupportArea() {
        // With no loaded area or no featured card, an empty SupportArea is shown.
        val featured = findCurrentItem()
        val supportAreaViewModel = if (featured == null) {
            SupportArea(emptyList())
        } else {
            SupportArea(listOf(featured))
        }
        view.showSupportArea(supportAreaViewModel)
    }

    /**
     * Returns the first FeaturedCardItem of the stored area, or null when nothing has loaded or no
     * such item is present.
     */
    private fun findCurrentItem(): SupportAreaItem? {
        return if (supportArea == null) {
            null
        } else {
            supportArea?.run {
                items.find { item -> item is FeaturedCardItem }
            }
        }
    }

    fun trackEvent(trackingEvent: TrackingEvent) {
        // All ten event fields are passed in the order shown, for the tracker to record a
        // support-tab click.
        analyticsTracker.trackSupportTabClickEvent(
            trackingEvent.componentType,
            trackingEvent.screen,
            trackingEvent.action,
            trackingEvent.label,
            trackingEvent.elementId,
            trackingEvent.elementType,
            trackingEvent.elementGroup,
            trackingEvent.target,
            trackingEvent.source,
            trackingEvent.value
        )
    }
}
