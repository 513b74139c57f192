package com.elrefen.statistics.analytics.lifecycle

import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.AppToForegroundAnalyticsTracker
import unnamed.AppToForegroundLifecycleObserver
import unnamed.AccountObserverRegistry
import unnamed.LifecycleProvider
import unnamed.User

/**
 * Tracks the app coming to foreground, reporting whether a current user is set.
 *
 * @property appToForegroundAnalyticsTracker is notified each time the app comes to foreground
 */
class AppToForegroundTrackingObserver(
    val appToForegroundAnalyticsTracker: AppToForegroundAnalyticsTracker,
    private val currentUserUpdateDispatcher: AccountObserverRegistry,
    val lifecycleProvider: LifecycleProvider
) {
    /**
     * Passes this observer, so the lifecycle observer can reach it before all fields below are
     * initialized.
     */
    val lifecycleObserver = AppToForegroundLifecycleObserver(this)
    val foregroundListener = AppToForegroundListener {
        // Locks on the observer itself, so the tracked flag always reflects currentUserId as set
        // under the same lock.
        synchronized(this) {
            appToForegroundAnalyticsTracker.track(currentUserId != null)
        }
    }

    /**
     * Null means no current user; foreground tracking then reports false.
     */
    private var currentUserId: String? = null
    var foregroundTracked = false

    init {
        currentUserUpdateDispatcher.register { user ->
            synchronized(this) {
                currentUserId = (user.value as User?)?.number
            }
        }
    }
}
