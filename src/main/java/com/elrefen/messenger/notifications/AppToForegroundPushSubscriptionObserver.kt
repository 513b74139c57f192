package com.elrefen.messenger.notifications

import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.PushSubscriptionSource
import unnamed.PushSubscriptionState

/**
 * Refreshes the push subscription each time the app comes to foreground.
 */
class AppToForegroundPushSubscriptionObserver(
        private val subscriptionSource: PushSubscriptionSource,
        private val foregroundState: PushSubscriptionState) {
    /**
     * The listener is only created here; whoever registers it with the foreground lifecycle
     * decides when this runs.
     */
    val appToForegroundListener: AppToForegroundListener = AppToForegroundListener {
        // Subscribed state refreshes topics without forcing; otherwise the token is registered
        // first.
        if (foregroundState.isSubscribed.get()) {
            foregroundState.topicSubscriber.subscribe(false)
        } else {
            foregroundState.tokenRegistrar.register()
        }
    }
}
