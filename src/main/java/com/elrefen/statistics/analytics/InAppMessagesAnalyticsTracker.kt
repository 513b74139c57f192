/*
 * Reports taps on in-app message controls as user-interaction events built with the
 * userInteraction DSL and passed to the AnalyticsTracker. Each method sets the component type and
 * its text. Only the primary button adds a content block carrying the campaign and channel ids.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import unnamed.AnalyticsTracker

class InAppMessagesAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * The close control is always reported as an Icon with the fixed text "close".
     */
    fun trackCloseButtonTapped() {
        analyticsTracker.track(
            userInteraction {
                component {
                    type = ComponentType.Icon
                    text("close")
                }
            },
        )
    }

    /**
     * The campaign and channel ids may be null and are passed into the content block as they are.
     */
    fun trackPrimaryButtonTapped(
        buttonText: String,
        campaignId: String?,
        channelId: String?,
    ) {
        analyticsTracker.track(
            userInteraction {
                component {
                    type = ComponentType.PrimaryButton
                    text(buttonText)
                }
                content(
                    null,
                ) {
                    campaignId { campaignId }
                    channelId { channelId }
                }
            },
        )
    }

    /**
     * Same shape as the primary button, but with no content block.
     */
    fun trackSecondaryButtonTapped(buttonText: String) {
        analyticsTracker.track(
            userInteraction {
                component {
                    type = ComponentType.SecondaryButton
                    text(buttonText)
                }
            },
        )
    }

    /**
     * Records the link text as the component text, typed as Link.
     */
    fun trackLinkTapped(linkText: String) {
        analyticsTracker.track(
            userInteraction {
                component {
                    type = ComponentType.Link
                    text(linkText)
                }
            },
        )
    }
}
