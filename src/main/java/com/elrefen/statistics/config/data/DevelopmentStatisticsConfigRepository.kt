/*
 * Stores and loads the development statistics setting as a single boolean in key-value storage,
 * and exposes it as a collection of config objects wrapped in promises. Both methods lock on the
 * repository instance, so a read and a write never overlap.
 */
package com.elrefen.statistics.config.data

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapAll
import com.elrefen.deferred.failure
import unnamed.DeferredFactory
import unnamed.DevelopmentStatisticsConfig2
import unnamed.KeyValueStorage
import unnamed.PinPreferenceKeys
import unnamed.RepositoryError

internal class DevelopmentStatisticsConfigRepository(
    private val keyValueStorage: KeyValueStorage,
    private val deferredFactory: DeferredFactory
) {

    @Synchronized
    fun get(): Promise<Collection<DevelopmentStatisticsConfig2>, RepositoryError, Unit> =
        deferredFactory.create<Boolean, Unit, Unit>()
            .also { it.resolve(keyValueStorage.getBoolean(PinPreferenceKeys.DEVELOPMENT_STATISTICS, false)) }
            .mapAll(
                ExecutionContext.Background.Default,
                { flag: Boolean -> listOf(DevelopmentStatisticsConfig2(flag)) },
                { RepositoryError.GENERIC },
                { Unit }
            )

    @Synchronized
    fun put(statisticsConfig: Collection<DevelopmentStatisticsConfig2>) {
        if (statisticsConfig.isEmpty()) {
            failure<Unit, RepositoryError, Unit>(deferredFactory, RepositoryError.GENERIC)
        } else {
            keyValueStorage
                .observeBoolean(PinPreferenceKeys.DEVELOPMENT_STATISTICS, statisticsConfig.firstOrNull()?.enabled ?: false)
                .mapAll(
                    ExecutionContext.Background.Default,
                    { Unit },
                    { RepositoryError.GENERIC },
                    { Unit }
                )
        }
    }
}
