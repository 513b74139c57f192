/*
 * Drains every pending batcher event under its mutex, without sending them.
 */
package com.elrefen.palitagem

import kotlinx.coroutines.sync.withLock

import unnamed.PalitagemEvent

internal suspend fun PalitagemEventsBatcher.eventsToSend(): List<PalitagemEvent> = mutex.withLock {
    drainPendingEvents()
}
