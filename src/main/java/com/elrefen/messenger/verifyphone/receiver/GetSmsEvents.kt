/*
 * Subscribes caller-supplied callbacks to SmsDispatcher events, routing messages to onMessage and
 * timeouts to onTimeout.
 */
package com.elrefen.messenger.verifyphone.receiver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.SmsEvent

internal open class GetSmsEvents(private val dispatcher: SmsDispatcher) {

    open fun collectSmsEvents(
        scope: CoroutineScope,
        onMessage: (SmsEvent.Message) -> Unit,
        onTimeout: () -> Unit
    ) {
        // Returns at once; collection runs until the scope is cancelled, and events emitted before
        // it subscribes are not seen.
        scope.launch {
            dispatcher.events.collect { event ->
                when (event) {
                    is SmsEvent.Message -> onMessage(event)
                    is SmsEvent.Timeout -> onTimeout()
                }
            }
        }
    }
}
