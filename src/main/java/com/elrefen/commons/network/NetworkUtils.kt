/*
 * Reads the current signal strength by suspending until a telephony callback resumes the
 * coroutine. The callback API is chosen by platform level, and registration runs on the main
 * thread.
 */
package com.elrefen.commons.network

import android.os.Build
import android.os.Build.VERSION_CODES
import android.telephony.PhoneStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.SignalStrengthListener
import unnamed.SignalStrengthTelephonyCallback

/**
 * Gets the signal strength of the current network.
 *
 * @param monitor [SignalStrengthMonitor] providing the telephony manager and the context
 */
suspend fun getSignalStrength(monitor: SignalStrengthMonitor): Int = withContext(Dispatchers.Main) {
    // The continuation is handed to the callback or listener, and this coroutine returns only once
    // one of them resumes it.
    suspendCancellableCoroutine { cont ->
        if (Build.VERSION.SDK_INT >= VERSION_CODES.S) {
            monitor.telephonyManager.registerTelephonyCallback(
                monitor.context.mainExecutor,
                SignalStrengthTelephonyCallback(monitor, cont)
            )
        } else {
            // Below Android 12 only the deprecated PhoneStateListener route is available.
            @Suppress("DEPRECATION")
            val listener = SignalStrengthListener(monitor, cont)
            @Suppress("DEPRECATION")
            monitor.telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        }
    }
}
