/*
 * Logs a failed notifications load and, unless content is already shown, publishes a mapped error
 * state that carries a reload action.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.commons.log.Logger
import com.elrefen.inbox.feed.ui.view.model.InboxViewState

internal class InboxViewModelLoadNotifications5(private val viewModel: InboxViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        Logger.error("InboxViewModel", "Get Notifications Failed : $p1")


        // While Content is current, the failure is only logged and the shown items stay.
        if (viewModel.viewStateHolder.current() !is InboxViewState.Content) {
            viewModel.isLoading.set(false)
            // When the lambda runs, it sets the loading flag, emits Loading, then loads page 0L
            // from nextCursor.
            viewModel.viewStateSubject.onNext(viewModel.errorMapper.map({
                viewModel.isLoading.set(true)
                viewModel.viewStateSubject.onNext(InboxViewState.Loading)

                val cursor = viewModel.nextCursor
                viewModel.repositoryProvider.repository().loadPage(0L, cursor, false)
            }))
        }

    }

}
