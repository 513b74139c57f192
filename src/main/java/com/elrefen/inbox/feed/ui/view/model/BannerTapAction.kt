/*
 * Runs when a banner's link is tapped. It navigates to the target that the feed domain gives at
 * tap time and closes the banner. Only then does it log a feedback_tapped event labelled with the
 * banner's action title and title.
 */
package com.elrefen.inbox.feed.ui.view.model

import com.elrefen.inbox.feed.ui.viewmodel.InboxItem
import unnamed.AnalyticsTracker
import unnamed.BannerDependencies
import unnamed.EventTracker

internal class BannerTapAction(
    private val dependencies: BannerDependencies,
    private val item: InboxItem.Banner,
) : () -> Unit {
    override fun invoke() {
        val target = dependencies.feedDomain.targetProvider.get()
        dependencies.feedDomain.navigator.navigateTo(target)
        dependencies.closer.close()
        EventTracker.track(
            "feedback_tapped",
            item.actionTitle,
            item.title,
            8,
            dependencies.apiClientHolder.analyticsTracker as AnalyticsTracker,
        )
    }
}
