package com.elrefen.statistics.config.data

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapAll
import com.elrefen.deferred.reject
import unnamed.DeferredFactory
import unnamed.DevelopmentStatisticsConfig
import unnamed.KeyValueStorage
import unnamed.PinPreferenceKeys
import unnamed.RepositoryError

/**
 * Keeps the development-statistics switch as a single boolean in key-value storage, exposed as a
 * one-element collection.
 */
internal class DevelopmentStatisticsConfigRepository(
    private val keyValueStorage: KeyValueStorage,
    private val deferredFactory: DeferredFactory
) {

    @Synchronized
    fun get(): Promise<Collection<DevelopmentStatisticsConfig>, RepositoryError, Unit> =
        keyValueStorage.getBoolean(PinPreferenceKeys.DEVELOPMENT_STATISTICS)
            .mapAll(
                ExecutionContext.Group.Default,
                { flag: Boolean -> listOf(DevelopmentStatisticsConfig(flag)) },
                { RepositoryError.GENERIC },
                { Unit }
            )

    @Synchronized
    fun put(statisticsConfig: Collection<DevelopmentStatisticsConfig>) {
        // An empty collection is turned into a rejected deferred instead of writing a value.
        if (statisticsConfig.isEmpty()) {
            // The rejected promise is neither returned nor observed, so callers of put get no
            // signal.
            deferredFactory.reject(RepositoryError.GENERIC)
        } else {
            // Only the first element is stored; any further elements are ignored.
            keyValueStorage
                .putBoolean(PinPreferenceKeys.DEVELOPMENT_STATISTICS, statisticsConfig.firstOrNull()?.enabled ?: false)
                .mapAll(
                    ExecutionContext.Group.Default,
                    { Unit },
                    { RepositoryError.GENERIC },
                    { Unit }
                )
        }
    }
}
