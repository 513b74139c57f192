/*
 * Forwards SMS retriever results to collectors of a shared flow. Each event is emitted in a
 * coroutine on the app scope, so the dispatch methods return without suspending.
 */
package com.elrefen.messenger.verifyphone.receiver

import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppCoroutineScope
import unnamed.LoginSession
import unnamed.SmsEvent

internal open class SmsDispatcher(private val loginSession: LoginSession, private val scope: AppCoroutineScope) {

    /**
     * With no replay or buffer, events emitted while nobody collects are dropped, and emit
     * suspends until every current subscriber takes the event.
     */
    val events = MutableSharedFlow<SmsEvent>()

    open fun dispatchMessage(message: String) {
        scope.launch {
            // Messages are only forwarded while a session is active
            synchronized(loginSession) {
                // A null session ends the coroutine without emitting.
                loginSession.activeSession
            } ?: return@launch

            events.emit(SmsEvent.Message(message))
        }
    }

    /**
     * Timeouts are emitted whatever the session state.
     */
    open fun dispatchTimeout() {
        scope.launch {
            Logger.error("SmsDispatcher", "SMS Retriever timed-out.")
            events.emit(SmsEvent.Timeout)
        }
    }
}
