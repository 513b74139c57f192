/*
 * Turns each Firebase readiness state into tracker and lifecycle calls. IS_READY enables
 * collection and then starts the lifecycle, while permission denied disables collection and then
 * stops it. IS_NOT_READY does nothing and leaves the current state as it is.
 */
package com.elrefen.statistics.analytics.domain

import com.elrefen.core.firebase.IsFirebaseEnabled
import kotlinx.coroutines.flow.FlowCollector

internal class FirebaseStateCollector(private val analytics: InitAnalytics) :
    FlowCollector<IsFirebaseEnabled.FirebaseState> {
    override suspend fun emit(value: IsFirebaseEnabled.FirebaseState) {
        when (value) {
            IsFirebaseEnabled.FirebaseState.IS_READY -> {
                analytics.analyticsTracker.enableCollection()
                analytics.analyticsLifecycle.start()
            }
            IsFirebaseEnabled.FirebaseState.IS_READY_BUT_PERMISSION_DENIED -> {
                analytics.analyticsTracker.disableCollection()
                analytics.analyticsLifecycle.stop()
            }
            IsFirebaseEnabled.FirebaseState.IS_NOT_READY -> {
            }
        }
    }
}
