package com.elrefen.messenger.notifications

import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.KeyValueStorage
import unnamed.PushPreferenceKeys
import unnamed.PushSubscriptionManager

/**
 * Refreshes the push subscription each time the app comes to foreground.
 */
class AppToForegroundPushSubscriptionObserver(
        private val keyValueStorage: KeyValueStorage,
        private val pushSubscriptionManager: PushSubscriptionManager) {
    /**
     * The listener is only created here; whoever registers it with the foreground lifecycle
     * decides when this runs.
     */
    val appToForegroundListener: AppToForegroundListener = AppToForegroundListener {
        // Registered state refreshes topics without forcing; otherwise a forced subscription
        // registers the token first.
        if (keyValueStorage.getBoolean(PushPreferenceKeys.pushRegisteredKey, false)) {
            pushSubscriptionManager.updateSubscriptions(false)
        } else {
            pushSubscriptionManager.updateSubscriptions(true)
        }
    }
}
