/*
 * Receives the Firebase-enabled values collected by CrashlyticsTracker.init and, on each true
 * value, stores the Crashlytics instance in the tracker so that its breadcrumbs start being sent.
 */
package com.elrefen.logging.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.FlowCollector

internal const val TAG = "CrashlyticsTracker"

class ReadinessCollector(private val tracker: CrashlyticsTracker) : FlowCollector<Boolean> {

    // Breadcrumbs are only sent once Firebase reports itself as enabled.
    override suspend fun emit(value: Boolean) {
        // A false value changes nothing, so an instance that is already assigned stays in place.
        if (value) {
            Logger.d(TAG, "Crashlytics is Ready to send Breadcrumbs")
            tracker.crashlytics = FirebaseCrashlytics.getInstance()
        }
    }
}
