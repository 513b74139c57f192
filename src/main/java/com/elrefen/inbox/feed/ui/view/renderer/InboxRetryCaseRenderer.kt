/*
 * Fills a load-error feedback view from an error view state, links its button to the state's
 * onRetry and makes the view visible.
 */
package com.elrefen.inbox.feed.ui.view.renderer

import android.view.View
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.elrefen.inbox.feed.ui.view.model.InboxViewState

object InboxRetryCaseRenderer {
    fun render(
        inboxViewState: InboxViewState.Error,
        view: LoadErrorFeedbackView
    ) = with (view) {
        setTitle(inboxViewState.title)
        setDescription(inboxViewState.description)
        setButtonClickListener { inboxViewState.onRetry() }
        setVisibility(View.VISIBLE)
    }
}
