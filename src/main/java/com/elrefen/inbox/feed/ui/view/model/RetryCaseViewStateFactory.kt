/*
 * Builds the error view state for a missing connection, taking its title and description from
 * string resources.
 */
package com.elrefen.inbox.feed.ui.view.model

import unnamed.AnalyticsTracker
import unnamed.ApiClientHolder
import unnamed.EventTracker
import unnamed.R
import unnamed.ResourceProvider

class RetryCaseViewStateFactory(
    val resourceProvider: ResourceProvider,
    val analytics: ApiClientHolder,
) {
    /**
     * The state's onRetry wraps the caller's callback. It logs a primary_button_tapped event with
     * the title, which is formatted again on each tap, before calling onRetry. The event is
     * therefore logged even if the callback throws.
     */
    fun create(
        onRetry: () -> Unit,
    ): InboxViewState.Error = InboxViewState.Error(
        title = resourceProvider.getFormattedString(R.string.error_connection_not_available_title),
        description = resourceProvider.getString(R.string.error_connection_not_available_body),
        onRetry = {
            EventTracker.track(
                "user_interaction",
                "primary_button_tapped",
                resourceProvider.getFormattedString(R.string.error_connection_not_available_title),
                8,
                analytics.analyticsTracker as AnalyticsTracker,
            )

            onRetry()
        },
    )
}
