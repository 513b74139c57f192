/*
 * Logs each view state from a notifications load and sends an analytics event for empty, error and
 * content states, skipping Loading.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.commons.log.Logger
import com.elrefen.inbox.feed.ui.view.model.InboxViewState

internal class InboxViewModelLoadNotifications3(private val viewModel: InboxViewModel) : Function1<InboxViewState, Unit> {

    override fun invoke(p1: InboxViewState) {
        Logger.debug("InboxViewModel", "Get Notifications success : $p1")

        // Loading sends no event, and states not matched below fall into the empty else branch.
        if (p1 != InboxViewState.Loading) {
            val analytics = viewModel.analytics

            when (p1) {
                is InboxViewState.EmptyState -> {
                    // A null switchData sends "empty_inbox"; any other value sends
                    // "empty_inbox_with_switch".
                    if (p1.switchData == null) analytics.trackEvent("empty_inbox")
                    else analytics.trackEvent("empty_inbox_with_switch")
                }
                is InboxViewState.Error -> {
                    analytics.trackEvent("error_no connection")
                }
                is InboxViewState.Content -> {
                    // For example, badge "new" with badgeCount 3 gives the event
                    // "newbadge|3_media".
                    analytics.trackEvent("${p1.badge}badge|${p1.badgeCount}_media")
                    // An alert is sent only when the first item is a Banner, so an empty list or a
                    // later banner sends none.
                    val banner = p1.items.firstOrNull() as? InboxItem.Banner
                    if (banner != null) {
                        analytics.trackAlert(banner.title)
                    }
                }
                else -> {}
            }
        }
    }

}
