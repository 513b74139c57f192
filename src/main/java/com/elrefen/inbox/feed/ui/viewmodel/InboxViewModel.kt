package com.elrefen.inbox.feed.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrefen.inbox.feed.data.InboxNotificationsRepository
import com.elrefen.inbox.feed.data.api.NotificationDTO
import com.elrefen.inbox.feed.domain.NotificationStatus
import com.elrefen.inbox.feed.ui.view.model.InboxViewState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InboxViewEffect
import unnamed.R
import unnamed.ResourceProvider
import unnamed.ScrollContentIndicatorViewState
import unnamed.Subject

/**
 * The inbox feed: loads the notifications page by page and says what the feed shows. A failed
 * first page shows the error with its retry; once notifications show, a failed page leaves them.
 */
class InboxViewModel(
    private val repository: InboxNotificationsRepository,
    private val resources: ResourceProvider
) : ViewModel() {

    class Factory(
        private val repository: InboxNotificationsRepository,
        private val resources: ResourceProvider
    ) {
        fun create() = InboxViewModel(repository, resources)
    }

    val inboxViewState = MutableLiveData<InboxViewState>()
    val scrollContentIndicatorViewState =
        MutableLiveData<ScrollContentIndicatorViewState>(ScrollContentIndicatorViewState.Hidden)
    val viewEffects = Subject<InboxViewEffect>()

    private var isLoading = false

    fun loadInbox() {
        inboxViewState.value = InboxViewState.Loading
        load(null, emptyList())
    }

    fun loadNextPage() {
        val content = inboxViewState.value as? InboxViewState.Content ?: return
        if (content.hasMore && !isLoading) {
            load(content.nextCursor, content.items)
        }
    }

    private fun load(cursor: Long?, shown: List<InboxItem>) {
        isLoading = true
        viewModelScope.launch {
            val page = withContext(Dispatchers.IO) { repository.loadPage(cursor) }
            isLoading = false
            when {
                page == null -> if (inboxViewState.value !is InboxViewState.Content) {
                    inboxViewState.value = InboxViewState.Error(
                        resources.getString(R.string.error_connection_not_available_title),
                        resources.getString(R.string.error_connection_not_available_body),
                        ::loadInbox
                    )
                }
                shown.isEmpty() && page.allNotifications.isEmpty() ->
                    inboxViewState.value = InboxViewState.EmptyState(resources.getString(R.string.inbox_empty_case_description))
                else -> inboxViewState.value = InboxViewState.Content(
                    shown + page.allNotifications.map(::toItem), page.nextNotificationId, page.hasMore
                )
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
    )
}
