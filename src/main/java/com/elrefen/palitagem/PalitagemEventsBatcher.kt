/*
 * Buffers events in memory and passes them to trackPalitagemEvents in batches. Each public method
 * changes the list only under mutex and drains it into a copy. It sends the copy after the lock is
 * released, so a slow track call does not hold up other callers that are queuing events.
 */
package com.elrefen.palitagem

import com.elrefen.palitagem.domain.TrackPalitagemEvents

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import unnamed.BatchSizeProvider
import unnamed.PalitagemEvent

open class PalitagemEventsBatcher(
    private val getBatchSize: BatchSizeProvider,
    private val trackPalitagemEvents: TrackPalitagemEvents
) {

    internal val mutex = Mutex()
    private val pendingEvents = mutableListOf<PalitagemEvent>()

    open suspend fun batchEvent(event: PalitagemEvent) {
        mutex.withLock {
            pendingEvents.add(event)
            val currentSize = pendingEvents.size
            // getBatchSize is read on each call: with a size of 3, the third queued event drains
            // and sends all three.
            if (currentSize >= getBatchSize()) {
                return@withLock drainPendingEvents()
            } else {
                return@withLock null
            }
        }?.let {
            sendBatch(it)
        }
    }

    open suspend fun forceSendingBatch() {
        mutex.withLock {
            return@withLock drainPendingEvents()
        }.let {
            sendBatch(it)
        }
    }

    /**
     * Callers must already hold mutex, since the list is not guarded here.
     */
    internal fun drainPendingEvents(): List<PalitagemEvent> {
        val eventsToSend = mutableListOf<PalitagemEvent>().apply {
            addAll(pendingEvents)
        }
        pendingEvents.clear()
        return eventsToSend
    }

    private suspend fun sendBatch(eventsToSend: List<PalitagemEvent>?) {
        // A null value means the threshold was not reached; an empty list comes from a forced send
        // with nothing queued.
        if (eventsToSend.isNullOrEmpty()) {
            return
        }
        trackPalitagemEvents(eventsToSend)
    }
}
