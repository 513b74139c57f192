package com.elrefen.inbox.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrefen.inbox.feed.data.InboxNotificationsRepository
import com.elrefen.inbox.feed.data.api.NotificationDTO
import com.elrefen.inbox.feed.domain.NotificationStatus
import com.elrefen.inbox.feed.ui.view.model.InboxViewState
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InboxViewEffect
import unnamed.LinkOpener
import unnamed.R
import unnamed.ResourceProvider
import unnamed.ScrollContentIndicatorViewState
import unnamed.StateSubject
import unnamed.Subject

/**
 * The inbox feed: loads the notifications page by page and says what the feed shows. Each answer
 * goes to InboxViewModelLoadNotifications4 (the state and the paging cursor), each failure to
 * InboxViewModelLoadNotifications5 (the error with its retry; once notifications show, only a log).
 * From the first notifications on, the newest page is asked for again after each refresh interval
 * of the answers, and the notifications that arrived go on top.
 */
class InboxViewModel(
    private val repository: InboxNotificationsRepository,
    private val resources: ResourceProvider,
    private val linkOpener: LinkOpener
) : ViewModel() {

    class Factory(
        private val repository: InboxNotificationsRepository,
        private val resources: ResourceProvider,
        private val linkOpener: LinkOpener
    ) {
        fun create() = InboxViewModel(repository, resources, linkOpener)
    }

    val inboxViewState = MutableLiveData<InboxViewState>()
    val scrollContentIndicatorViewState =
        MutableLiveData<ScrollContentIndicatorViewState>(ScrollContentIndicatorViewState.Hidden)
    val viewEffects = Subject<InboxViewEffect>()

    internal val isLoading = AtomicBoolean(false)
    internal val viewStateSubject = StateSubject<InboxViewState>().also { it.subscribe { state -> inboxViewState.value = state } }
    internal val viewStateHolder: StateSubject<InboxViewState> get() = viewStateSubject
    internal var nextCursor: Long? = null
    internal var hasMore = false
    internal var pollingStarted = false
    internal val errorMapper = ErrorMapper()
    internal val repositoryProvider = RepositoryProvider()
    private var refreshIntervalInSeconds = 0
    private val onViewState = InboxViewModelLoadNotifications4(this)
    private val onFailure = InboxViewModelLoadNotifications5(this)

    fun loadInbox() {
        isLoading.set(true)
        viewStateSubject.onNext(InboxViewState.Loading)
        repositoryProvider.repository().loadPage(0L, null, false)
    }

    fun loadNextPage() {
        if (viewStateHolder.current() is InboxViewState.Content && hasMore && isLoading.compareAndSet(false, true)) {
            repositoryProvider.repository().loadPage(0L, nextCursor, false)
        }
    }

    internal fun startPolling() {
        if (refreshIntervalInSeconds > 0) {
            repositoryProvider.repository().loadPage(TimeUnit.SECONDS.toMillis(refreshIntervalInSeconds.toLong()), null, true)
        }
    }

    /** The error shown when the notifications can't be had, with its retry. */
    internal inner class ErrorMapper {
        fun map(onRetry: () -> Unit) = InboxViewState.Error(
            resources.getString(R.string.error_connection_not_available_title),
            resources.getString(R.string.error_connection_not_available_body),
            onRetry
        )
    }

    /** The feed's pages, where lambda 5's retry asks for them. */
    internal inner class RepositoryProvider {
        fun repository() = Pages()
    }

    internal inner class Pages {
        /**
         * Asks, after delayMillis, for the page from cursor (the newest without one) and adds it
         * below the notifications shown. A refresh puts the ones that arrived on top instead, and
         * asks again after the interval.
         */
        fun loadPage(delayMillis: Long, cursor: Long?, refresh: Boolean) {
            viewModelScope.launch {
                delay(delayMillis)
                val answer = withContext(Dispatchers.IO) { repository.loadPage(cursor) }
                val shown = viewStateHolder.current() as? InboxViewState.Content
                // A failed page leaves isLoading clear, so that the next scroll asks again.
                answer.fold<Unit>({ if (!refresh) isLoading.set(false); onFailure(IOException("$it")) }, { page ->
                    if (refresh) {
                        val arrived = page.allNotifications.filter { new -> shown?.items.orEmpty().none { it.id == new.notificationId } }
                        if (shown != null && arrived.isNotEmpty()) {
                            viewStateSubject.onNext(shown.copy(items = arrived.map(::toItem) + shown.items))
                        }
                    } else {
                        refreshIntervalInSeconds = page.refreshIntervalInSeconds
                        val items = shown?.items.orEmpty() + page.allNotifications.map(::toItem)
                        onViewState(
                            if (items.isEmpty()) InboxViewState.EmptyState(resources.getString(R.string.inbox_empty_case_description))
                            else InboxViewState.Content(items, page.nextNotificationId, page.hasMore)
                        )
                    }
                })
                if (refresh) startPolling()
            }
        }
    }

    /**
     * Notifications that arrive above the first one are scrolled into view where the list is at
     * its top; elsewhere the indicator tells of them.
     */
    fun onInboxItemsInserted(
        isBannerVisible: Boolean,
        positionStart: Int,
        itemCount: Int,
        isRecyclerViewAtTop: Boolean,
        isRecyclerViewFullyVisible: Boolean
    ) {
        if (positionStart > (if (isBannerVisible) 1 else 0)) {
            return
        }
        if (!isRecyclerViewAtTop) {
            scrollContentIndicatorViewState.value =
                ScrollContentIndicatorViewState.Visible(resources.getString(R.string.inbox_new_notifications))
        } else if (!isRecyclerViewFullyVisible) {
            viewEffects.onNext(InboxViewEffect.ScrollToTop)
        }
    }

    fun onFirstNotificationCompletelyVisible() {
        scrollContentIndicatorViewState.value = ScrollContentIndicatorViewState.Hidden
    }

    fun onScrollContentIndicatorClicked(scrollToTop: () -> Unit) {
        scrollContentIndicatorViewState.value = ScrollContentIndicatorViewState.Hidden
        scrollToTop()
    }

    fun onViewDestroyed() {
        scrollContentIndicatorViewState.value = ScrollContentIndicatorViewState.Hidden
    }

    private fun toItem(notification: NotificationDTO) = InboxItem.NotificationViewModel(
        id = notification.notificationId,
        title = notification.title,
        description = notification.description.orEmpty(),
        // The first image that is no GIF.
        imageUrl = notification.mediaItems.orEmpty().firstOrNull {
            val type = it.type.lowercase(Locale.getDefault())
            type.startsWith("image/") && type != "image/gif"
        }?.url,
        link = notification.link.orEmpty(),
        timestamp = notification.timestamp,
        status = NotificationStatus.fromRaw(notification.status)
    ).apply {
        // A tap marks the notification consumed, unless it is already, and opens its link, where it has one.
        onRowClick = {
            if (status != NotificationStatus.CONSUMED) {
                viewModelScope.launch(Dispatchers.IO) { repository.markAsConsumed(id) }
            }
            if (link.isNotBlank()) {
                linkOpener.open(link)
            }
        }
    }
}
