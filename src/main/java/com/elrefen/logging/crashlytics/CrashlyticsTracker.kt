/*
 * Sends breadcrumb strings to Crashlytics once init has started collecting the Firebase-enabled
 * flow and a ReadinessCollector has assigned the crashlytics field on a true value.
 */
package com.elrefen.logging.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elrefen.commons.log.Logger
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.BreadcrumbTracker
import com.elrefen.core.firebase.IsFirebaseEnabled
import com.elrefen.core.firebase.toBoolean

class CrashlyticsTracker(
    private val applicationCoroutineScope: ApplicationScope,
    private val isFirebaseEnabled: IsFirebaseEnabled
) : BreadcrumbTracker {

    lateinit var crashlytics: FirebaseCrashlytics

    override fun leaveBreadcrumb(breadcrumb: String) {
        // Breadcrumbs arriving before that assignment are dropped, because reading the unset
        // lateinit field would throw.
        if (::crashlytics.isInitialized) {
            Logger.d(TAG, "Leaving Crashlytics Breadcrumb: $breadcrumb")
            crashlytics.log(breadcrumb)
        }
    }

    fun init() {
        // Nothing is ever sent unless init is called.
        applicationCoroutineScope.launch {
            isFirebaseEnabled().toBoolean()
                .collect(ReadinessCollector(this@CrashlyticsTracker))
        }
    }
}
