package com.elrefen.inbox.feed.ui.view.model

import com.elrefen.inbox.feed.ui.viewmodel.InboxItem

/**
 * What the inbox feed shows: its skeleton while loading, the empty case, the notifications, or the
 * error with its retry.
 */
sealed class InboxViewState {

    object Loading : InboxViewState()

    data class EmptyState(val description: String) : InboxViewState()

    /**
     * nextCursor is the id the next page starts from, while hasMore says there is one.
     */
    data class Content(val items: List<InboxItem>, val nextCursor: Long?, val hasMore: Boolean) : InboxViewState()

    class Error(val title: String, val description: String, val onRetry: () -> Unit) : InboxViewState()
}
