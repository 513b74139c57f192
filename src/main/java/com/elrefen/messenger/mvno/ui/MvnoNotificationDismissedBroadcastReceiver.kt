/*
 * Reports when a user dismisses a notification. The base receiver's handling runs first. Then any
 * tracking data attached to the intent is sent both as a dispatched event and through the injected
 * dismissal tracker.
 */
package com.elrefen.messenger.mvno.ui

import android.content.Context
import android.content.Intent
import com.lordalin.platform.commons.compat.getParcelableCompat
import com.elrefen.messenger.mvno.domain.model.MvnoCommTrackingData
import javax.inject.Inject
import unnamed.ActivityComponent2
import unnamed.AppInjectionComponent
import unnamed.EventDispatchHelper
import unnamed.Injector
import unnamed.NotificationDismissReceiver
import unnamed.TrackMvnoCommDismissed

class MvnoNotificationDismissedBroadcastReceiver : NotificationDismissReceiver() {

    /**
     * Being lateinit, reading this before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var trackMvnoCommDismissed: TrackMvnoCommDismissed

    /**
     * The cast throws ClassCastException if the supplied component is not an ActivityComponent2.
     */
    override fun createDismissReceiver(appInjectionComponent: AppInjectionComponent) =
            (appInjectionComponent as ActivityComponent2).lifecycleComponent

    interface Factory : Injector<MvnoNotificationDismissedBroadcastReceiver>

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        /**
         * A null intent or a missing extra skips all tracking without error.
         */
        intent?.getParcelableCompat("extra_mvno_notification_tracking_data", MvnoCommTrackingData::class.java)?.let { data ->
            val tracker = trackMvnoCommDismissed
            // Only notifications carrying a tracking token are reported
            if (!data.trackingToken.isNullOrEmpty()) {
                EventDispatchHelper.dispatchEvent("novumpush", "dismiss", data.trackingLabel, 8,
                        tracker.analytics)
                // The null-or-empty check above means the token is non-null here.
                tracker.trackDismissed(data.trackingToken!!, data.trackingLabel)
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
