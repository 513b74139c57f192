/*
 * Starts the Play services SMS Retriever and, once it reports success, registers a receiver for
 * retrieved-SMS broadcasts sent with the retriever's send permission. The requested and registered
 * flags are only touched under the instance lock. They let unregister cancel a start that is still
 * pending.
 */
package com.elrefen.messenger.verifyphone.receiver

import android.content.Context
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.elrefen.commons.log.Logger
import java.util.Objects
import unnamed.ContextProvider
import unnamed.SmsBroadcastReceiver
import unnamed.SmsCallbacks

internal open class SmsReceiverManager(
    private val context: Context,
    private val contextProvider: ContextProvider,
    private val callbacks: SmsCallbacks
) {
    /**
     * Lazy and kept, so unregister removes the same instance that register added.
     */
    private val smsReceiver = lazy { SmsBroadcastReceiver() }
    private var registered = false
    private var requested = false

    @Synchronized
    open fun register() {
        if (!registered) {
            // Set before the asynchronous start, so an unregister arriving before success clears
            // it and the listener skips registration.
            requested = true
            val task = SmsRetriever.getClient(contextProvider.context).startSmsRetriever()
            task.addOnSuccessListener {
                // The listener runs after register has released the lock, so it locks the same
                // instance again.
                synchronized(this) {
                    if (!requested) return@synchronized
                    registered = true
                    Objects.requireNonNull(callbacks)
                    context.registerReceiver(
                        smsReceiver.value,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                    Logger.debug(TAG, "SmsRetriever has been started!")
                }
            }
            // On failure only a log is written: requested stays true and registered stays false.
            task.addOnFailureListener { exception ->
                Logger.error(TAG, "Failed to start SmsRetriever", exception)
            }
        }
    }

    @Synchronized
    open fun unregister() {
        requested = false
        if (registered) {
            context.unregisterReceiver(smsReceiver.value)
            registered = false
        }
    }

    companion object {
        private const val TAG = "SmsReceiverManager"
    }
}
