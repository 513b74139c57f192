package unnamed

import android.content.Intent

/**
 * Tells the intents of MVNO notifications that carry nothing to open or track apart from deep
 * links: such an intent has the notification id but no tracking data, and only leads to the main
 * screen.
 */
object MvnoIntentChecker {
    @JvmStatic
    fun isMvnoIntent(intent: Intent): Boolean =
        intent.hasExtra("extra_mvno_notification_id") && !intent.hasExtra("extra_mvno_notification_tracking_data")
}
