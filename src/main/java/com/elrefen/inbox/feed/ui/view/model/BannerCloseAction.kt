/*
 * Runs when a banner is dismissed. It closes the banner through the shared closer, then logs a
 * feedback_tapped event with the icon_close label and the banner's title.
 */
package com.elrefen.inbox.feed.ui.view.model

import com.elrefen.inbox.feed.ui.viewmodel.InboxItem
import unnamed.AnalyticsTracker
import unnamed.BannerDependencies
import unnamed.EventTracker

internal class BannerCloseAction(
    private val dependencies: BannerDependencies,
    private val item: InboxItem.Banner
) : () -> Unit {
    override fun invoke() {
        dependencies.closer.close()
        EventTracker.track(
            "feedback_tapped",
            "icon_close",
            item.title,
            8,
            dependencies.apiClientHolder.analyticsTracker as AnalyticsTracker
        )
    }
}
