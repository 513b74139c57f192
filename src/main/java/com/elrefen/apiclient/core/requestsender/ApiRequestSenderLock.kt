/*
 * Guards an action so one coroutine runs it at a time, routing concurrent callers to a fallback
 * and letting others await its end.
 */
package com.elrefen.apiclient.core.requestsender

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import unnamed.Coroutines

class ApiRequestSenderLock {

    private val mutex: Mutex = Coroutines.newMutex()

    // Runs lockedAction instead of action when another caller already holds the lock
    suspend fun canAcquire(action: suspend () -> Unit, lockedAction: suspend () -> Unit) {
        val mutexLocked = !mutex.tryLock()
        if (mutexLocked) {
            lockedAction()
        } else {
            try {
                action()
            } finally {
                mutex.unlock()
            }
        }
        // Throws if the caller was cancelled meanwhile.
        coroutineContext.ensureActive()
    }

    suspend fun suspendUntilHasFinished() {
        // Locking then unlocking only waits for the current holder to finish.
        mutex.lock()
        mutex.unlock()
    }
}
