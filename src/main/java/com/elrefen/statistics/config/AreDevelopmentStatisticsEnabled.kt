/*
 * Reduces the repository's stored development statistics configurations to one enabled flag,
 * mapped on the default group context.
 */
package com.elrefen.statistics.config

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapDone
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository
import unnamed.RepositoryError

internal class AreDevelopmentStatisticsEnabled(
    private val developmentStatisticsConfigRepository: DevelopmentStatisticsConfigRepository
) {

    operator fun invoke(): Promise<Boolean, RepositoryError, Unit> =
        developmentStatisticsConfigRepository.get().mapDone(ExecutionContext.Group.Default) {
            // Only the first entry counts; an empty collection yields false.
            it.firstOrNull()?.enabled ?: false
        }
}
