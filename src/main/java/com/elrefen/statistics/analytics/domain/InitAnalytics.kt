/*
 * Wires Firebase readiness to analytics: start launches a coroutine in the application scope that
 * collects the isFirebaseEnabled flow, handing every emitted state to a FirebaseStateCollector for
 * this instance.
 */
package com.elrefen.statistics.analytics.domain

import com.elrefen.core.firebase.IsFirebaseEnabled
import unnamed.AnalyticsLifecycle
import unnamed.AnalyticsTracker
import unnamed.ApplicationScope
import kotlinx.coroutines.launch

internal class InitAnalytics(
    val analyticsTracker: AnalyticsTracker,
    val analyticsLifecycle: AnalyticsLifecycle,
    val applicationCoroutineScope: ApplicationScope,
    val isFirebaseEnabled: IsFirebaseEnabled
) {

    fun start() {
        applicationCoroutineScope.launch {
            isFirebaseEnabled().collect(FirebaseStateCollector(this@InitAnalytics))
        }
    }
}
