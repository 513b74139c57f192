/*
 * Handles a tap on the empty-case link. It logs a user_interaction event labelled with the
 * formatted link title before navigating, and then goes to the target the feed domain gives at tap
 * time.
 */
package com.elrefen.inbox.feed.ui.view.model

import unnamed.AnalyticsTracker
import unnamed.EventTracker
import unnamed.R

internal class EmptyCaseLinkAction(
    private val dependencies: FactoryDependencies,
) : () -> Unit {
    override fun invoke() {
        EventTracker.track(
            "user_interaction",
            "link_tapped",
            dependencies.resourceProvider.getFormattedString(R.string.inbox_notifications_disabled_empty_case_link_title),
            8,
            dependencies.apiClientHolder.analyticsTracker as AnalyticsTracker,
        )
        val target = dependencies.feedDomain.targetProvider.get()
        dependencies.feedDomain.navigator.navigateTo(target)
    }
}
