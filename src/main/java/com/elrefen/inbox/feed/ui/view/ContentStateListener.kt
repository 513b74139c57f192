package com.elrefen.inbox.feed.ui.view

import com.elrefen.commons.analytics.Screen
import com.elrefen.inbox.feed.domain.InboxScreenContentState
import unnamed.ScreenTracker

internal class ContentStateListener(private val screenTracker: ScreenTracker) :
    (InboxScreenContentState) -> Unit {

    /**
     * The exhaustive when tracks exactly one screen per content update.
     */
    override fun invoke(content: InboxScreenContentState) {
        when (content) {
            InboxScreenContentState.EMPTY -> screenTracker.track(Screen.EMPTY_INBOX)
            InboxScreenContentState.NOT_EMPTY -> screenTracker.track(Screen.INBOX)
        }
    }
}
