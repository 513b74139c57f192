/*
 * Applies a loaded view state. It clears the loading flag and publishes the state. For Content, it
 * also starts polling once and stores the paging cursor and hasMore.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.inbox.feed.ui.view.model.InboxViewState

internal class InboxViewModelLoadNotifications4(private val viewModel: InboxViewModel) : Function1<InboxViewState, Unit> {

    override fun invoke(p1: InboxViewState) {
        viewModel.isLoading.set(false)
        viewModel.viewStateSubject.onNext(p1)

        when (p1) {
            InboxViewState.Loading -> {
                //No-OP
            }
            is InboxViewState.EmptyState -> {
                //No-OP
            }
            is InboxViewState.Error -> {
                //No-OP
            }
            is InboxViewState.Content -> {
                // pollingStarted makes startPolling run only on the first Content, not on every
                // later page.
                if (!viewModel.pollingStarted) {
                    viewModel.pollingStarted = true
                    viewModel.startPolling()
                }
                // This cursor is what the reload actions in the other handlers pass to loadPage.
                viewModel.nextCursor = p1.nextCursor
                viewModel.hasMore = p1.hasMore
            }
        }
    }

}
