/*
 * Converts a fixed set of device sessions into stored session records and deletes them all in one
 * call to the repository held by closeSessions.
 */
package com.elrefen.managesessions.domain

import java.util.concurrent.TimeUnit
import unnamed.DeviceSession
import unnamed.SessionRecord

class CloseSessionsInvoke(
    private val closeSessions: CloseSessions,
    private val sessions: Set<DeviceSession>,
) {
    /**
     * Last-seen milliseconds become whole seconds with truncation, so 1,999 ms is stored as 1.
     */
    suspend operator fun invoke() = closeSessions.repository.delete(
        sessions.map { session ->
            SessionRecord(
                id = session.id,
                deviceType = when (session.deviceType) {
                    // These lowercase names are the strings GetOtherDeviceSessions compares
                    // against when reading records back.
                    DeviceType.COMPUTER -> "computer"
                    DeviceType.SMARTPHONE -> "smartphone"
                },
                name = session.name,
                lastSeenSeconds = TimeUnit.MILLISECONDS.toSeconds(session.lastSeen.time),
                detail = session.detail,
                isCurrent = session.isCurrent,
            )
        },
    )
}
