/*
 * Callable that reports a screen view for each inbox content state it receives: an empty inbox is
 * tracked as the empty-inbox screen, any other as the inbox screen.
 */
package com.elrefen.inbox.feed.ui.view

import com.elrefen.commons.analytics.Screen
import com.elrefen.inbox.feed.domain.InboxScreenContentState
import unnamed.ScreenTracker2

internal class ContentStateListener(private val screenTracker: ScreenTracker2) :
    (InboxScreenContentState) -> Unit {

    override fun invoke(content: InboxScreenContentState) {
        // Exhaustive over the enum, so a new state needs a branch here.
        when (content) {
            InboxScreenContentState.EMPTY -> screenTracker.trackScreen(Screen.EMPTY_INBOX)
            InboxScreenContentState.NOT_EMPTY -> screenTracker.trackScreen(Screen.INBOX)
        }
    }
}
