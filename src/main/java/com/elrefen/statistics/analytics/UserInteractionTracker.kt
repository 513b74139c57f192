package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.dsl.userInteraction
import unnamed.AnalyticsTracker

/**
 * Wrapper for [AnalyticsTracker] with tracking logic for events related to UI user interactions.
 * This class communicates directly with [AnalyticsTracker] to track events.
 *
 * @property tracker the actual tracker that is used to track analytics events.
 */
class UserInteractionTracker(val tracker: AnalyticsTracker) {

    /**
     * trackCloseTapped should be called once the close button has been tapped by the
     * end user.
     */
    fun trackCloseTapped() {
        val eventProperties = userInteraction {
            component {
                type(AnalyticsEvent.ComponentType.Icon)
                text("close")
            }
        }

        // Each call sends exactly one event; calling twice for one tap records two.
        tracker.track(eventProperties)
    }

    /**
     * trackBackTapped should be called once the back button of the top bar has been tapped by the
     * end user.
     */
    fun trackBackTapped() {
        val eventProperties = userInteraction {
            component {
                type(AnalyticsEvent.ComponentType.Icon)
                text("back")
            }
        }

        tracker.track(eventProperties)
    }

    /**
     * trackSystemBackTapped should be called once the back button of the system
     * has been tapped by the end user.
     */
    fun trackSystemBackTapped() {
        val eventProperties = userInteraction {
            component {
                // System rather than Icon is what separates the device back button from the top
                // bar back button, since both use the text "back".
                type(AnalyticsEvent.ComponentType.System)
                text("back")
            }
        }

        tracker.track(eventProperties)
    }

    /**
     * trackRefreshTapped should be called once the refresh button of the top bar has been tapped by
     * the end user.
     */
    fun trackRefreshTapped() {
        val eventProperties = userInteraction {
            component {
                type(AnalyticsEvent.ComponentType.Icon)
                text("refresh")
            }
        }

        tracker.track(eventProperties)
    }

    /**
     * trackReloadWebNavigation should be called once the page reloaded due to a navigation.
     * @param screenName name of the current screen, added to the event when present
     */
    fun trackReloadWebNavigation(screenName: String?) {
        val eventProperties = userInteraction {
            // The screen name property is added only when non-null; with null the event carries
            // just the component, so no empty placeholder is sent.
            screenName?.let { screenName -> property("screenName", screenName) }

            component {
                // Automatic marks a reload not started by a tap; it shares the text "refresh" with
                // trackRefreshTapped, so the type alone tells them apart.
                type(AnalyticsEvent.ComponentType.Automatic)
                text("refresh")
            }
        }

        tracker.track(eventProperties)
    }

    /**
     * trackWebViewRetryTapped should be called once the retry button has been tapped by
     * the end user in an error state of the WebView.
     * @param componentCopy Optional copy of the tapped component
     */
    fun trackWebViewRetryTapped(componentCopy: String?) {
        val eventProperties = userInteraction {
            component {
                type(AnalyticsEvent.ComponentType.SecondaryButton)
                // With a null copy the component gets a type but no text, unlike the other events
                // here, which always set a fixed text.
                componentCopy?.let { text(it) }
            }
        }
        tracker.track(eventProperties)
    }
}
