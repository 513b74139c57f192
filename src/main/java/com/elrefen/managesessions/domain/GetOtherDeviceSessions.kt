/*
 * Loads every stored session record, drops records with no positive last-seen time, converts the
 * rest to device sessions and returns them newest first. A repository failure is passed through
 * with its error unchanged.
 */
package com.elrefen.managesessions.domain

import com.elrefen.storage.SuspendingFilterableRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ApiResult
import unnamed.DeviceSession
import unnamed.RepositoryError
import unnamed.SessionRecord

class GetOtherDeviceSessions(
    private val repository: SuspendingFilterableRepository<SessionRecord, RepositoryError, Unit>,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): ApiResult<RepositoryError, Collection<DeviceSession>> {
        return when (val result = repository.getAll(null, false)) {
            is ApiResult.Success -> withContext(dispatcher) {
                // Records with zero or negative last-seen seconds are dropped. Any device type
                // string other than exactly "smartphone", including unknown ones, becomes
                // COMPUTER. Seconds become a Date, so 90 becomes Date(90000). Sorting by that Date
                // puts the most recent session first.
                result.value
                    .filter { it.lastSeenSeconds > 0 }
                    .map { record ->
                        DeviceSession(
                            id = record.id,
                            deviceType = if (record.deviceType ==
                                "smartphone") DeviceType.SMARTPHONE else DeviceType.COMPUTER,
                            name = record.name,
                            detail = record.detail,
                            lastSeen = Date(TimeUnit.SECONDS.toMillis(record.lastSeenSeconds)),
                            isCurrent = record.isCurrent,
                        )
                    }
                    .sortedByDescending { it.lastSeen }
            }.let { ApiResult.Success(it) }
            is ApiResult.Failure -> ApiResult.Failure(result.error)
        }
    }
}
