/*
 * Sends a tampering code to Crashlytics and then, on the injected IO dispatcher, to
 * sendTamperingReport. It stops early if markAsDetected returns false. The QA mode check is made
 * only when the detection flag is true.
 */
package unnamed

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.withContext

class TamperDetectionReporter(
    private val tamperDetectionStatus: TamperDetectionStatus,
    private val tamperDetector: QaModeRepository,
    private val ioDispatcher: ioCoroutineContext
) {
    suspend fun reportTampering(context: Context, code: String, isTamperingDetected: Boolean) {
        if (isTamperingDetected) {
            // Nothing is reported while QA mode is enabled
            val qaModeEnabled: Boolean = this.tamperDetector.isQaModeEnabled()
            if (qaModeEnabled) {
                return
            }
        }

        // Only the first detection is reported
        if (!this.tamperDetectionStatus.markAsDetected(code)) {
            return
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The custom key is set before the exception is recorded, so that report carries the code.
        crashlytics.setCustomKey(
            "tampering_code",
            code
        )
        crashlytics.recordException(
            SecurityException(
                "App tampering detected"
            )
        )
        // Asks Crashlytics to upload pending reports now.
        crashlytics.sendUnsentReports()
        withContext(
            this.ioDispatcher
        ) {
            // Runs after the Crashlytics steps, on the injected dispatcher instead of the
            // caller's.
            sendTamperingReport(
                context,
                code
            )
        }
    }
}
