/*
 * Records an ACTIVITY user event whenever the exposed foreground listener is invoked; this class
 * does not register it itself.
 */
package com.elrefen.userevents.domain

import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.UserEventTracker

class UserEventLifecycleObserver(
    private val userEvents: UserEventTracker,
) {

    val appToForegroundListener: AppToForegroundListener =
        AppToForegroundListener {
                userEvents.trackEvent(UserEvents.ACTIVITY)
            }
}
