/*
 * Sets the view model's loading flag whenever an inbox state arrives, ignoring the state's
 * contents.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.inbox.feed.domain.InboxState

internal class InboxViewModelLoadNotifications1(private val viewModel: InboxViewModel) : Function1<InboxState, Unit> {

    override fun invoke(p1: InboxState) {
        viewModel.isLoading.set(true)
    }

}
