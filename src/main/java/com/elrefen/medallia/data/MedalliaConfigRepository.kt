/*
 * Supplies a survey configuration snapshot, either from local storage or fetched from the API, and
 * keeps an in-memory index of tracking mappings keyed by screen and event. getConfig first
 * consults the stored config and the lifecycle dispatcher's deferred, and only calls the API once
 * that deferred has resolved. A successful fetch is converted to storage objects and written to
 * storage. After every fetch attempt, the index is rebuilt from whatever storage then holds. The
 * mutex serialises the suspend functions that read or rebuild the shared tracking mapping cache.
 */
package com.elrefen.medallia.data

import com.elrefen.commons.lifecycle.LifecycleUpdateDispatcher
import com.elrefen.deferred.Promise
import com.elrefen.medallia.data.storage.ArrayPropertyDo
import com.elrefen.medallia.data.storage.CustomParameterDo
import com.elrefen.medallia.data.storage.DoublePropertyDo
import com.elrefen.medallia.data.storage.IntPropertyDo
import com.elrefen.medallia.data.storage.ObjectPropertyDo
import com.elrefen.medallia.data.storage.StringPropertyDo
import com.elrefen.medallia.data.storage.MedalliaConfigDo
import com.elrefen.medallia.data.storage.MedalliaDo
import com.elrefen.medallia.data.storage.TrackingEventConverter
import com.elrefen.medallia.data.storage.TrackingEventDo
import com.elrefen.medallia.data.storage.TrackingInfoDo
import com.elrefen.medallia.data.storage.TrackingMappingDo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiResult
import unnamed.Clock
import unnamed.CustomParameter
import unnamed.MedalliaApiClient
import unnamed.MedalliaConfigSnapshot
import unnamed.MedalliaConfigStorage
import unnamed.ScreenKey
import unnamed.toSnapshot

internal class MedalliaConfigRepository(private val medalliaConfigStorage: MedalliaConfigStorage,
                                        private val medalliaApiClient: MedalliaApiClient,
                                        private val lifecycleUpdateDispatcher: LifecycleUpdateDispatcher,
                                        private val isAfterNow: Clock,
                                        private val trackingMappingCache: TrackingMappingCache) {

    /**
     * Held by getCustomParams and both cache-initialising functions, so lookups never run while
     * the mappings are being cleared and refilled.
     */
    private val mutex = Mutex()

    suspend fun getConfig(): ApiResult<ConfigError, MedalliaConfigSnapshot> {
        // The pending state is read before the cache, and it decides whether a network call is
        // allowed at all.
        val hasNotResolvedLifeCycleDispatcher = lifecycleUpdateDispatcher.deferred.isPending
        val cachedConfig = getCachedConfig()
        if (cachedConfig != null) {
            val timestamp = cachedConfig.datetime
            // The cached snapshot is returned directly whenever the injected clock reports true
            // for its stored datetime.
            val cacheTimeOut = isAfterNow(timestamp)
            if (cacheTimeOut) {
                return ApiResult.Success(cachedConfig)
            }
        }

        // While the dispatcher is still pending, a cached config is returned even if the clock
        // check failed. With no cache, the result is a NotificationListener failure.
        if (hasNotResolvedLifeCycleDispatcher && cachedConfig != null) {
            return ApiResult.Success(cachedConfig)
        } else if (hasNotResolvedLifeCycleDispatcher) {
            return ApiResult.Failure(ConfigError.NotificationListener)
        } else {
            // An API failure is passed through unchanged here and is only replaced by
            // ConfigError.ApiFailure at the mapFailure step.
            val medalliaResult = when (val apiResult = medalliaApiClient.getMedalliaConfig()) {
                is ApiResult.Failure -> ApiResult.Failure(apiResult.value)
                is ApiResult.Success -> {
                    val medalliaConfigDto = apiResult.value.medalliaConfig
                    // A response without a config body still succeeds, with medalliaConfig set to
                    // null.
                    val medalliaConfig = if (medalliaConfigDto != null) {
                        val trackingMappings = medalliaConfigDto.trackingMappings.mapNotNull {
                            val trackingInfoDto = it.trackingInfo

                            val trackingInfoDo = when (val trackingEventDto = trackingInfoDto.trackingEvent) {
                                null -> {
                                    TrackingInfoDo(
                                        screenName = trackingInfoDto.screenName,
                                        trackingEvent = null
                                    )
                                }
                                else -> {
                                    val properties = TrackingEventConverter.convertProperties(trackingEventDto.properties)
                                    TrackingInfoDo(
                                        screenName = trackingInfoDto.screenName,
                                        trackingEvent = TrackingEventDo(
                                            name = trackingEventDto.name,
                                            properties = properties ?: return@mapNotNull null
                                        )
                                    )
                                }
                            }
                            TrackingMappingDo(
                                trackingInfo = trackingInfoDo,
                                customParameters = it.customParameters.map { customParameterDto ->
                                    CustomParameterDo(customParameterDto.key, customParameterDto.value)
                                }
                            )
                        }

                        MedalliaConfigDo(
                            userId = medalliaConfigDto.userId,
                            trackingMapping = trackingMappings
                        )
                    } else null

                    ApiResult.Success(
                        MedalliaDo(
                            isEnabled = apiResult.value.isEnabled,
                            expirationDate = apiResult.value.expirationDate,
                            medalliaConfig = medalliaConfig
                        )
                    )
                }
            }
            // Storage must be written before the index rebuild, because buildTrackingMappingCache
            // reads the config back from storage.
            medalliaResult.onSuccess {
                medalliaConfigStorage.cacheMedalliaConfig(it)
            }
            val result = medalliaResult.map {
                it.toSnapshot()
            }.mapFailure {
                ConfigError.ApiFailure
            }
            // The rebuild runs after failures too, and in that case it reindexes whatever config
            // was stored earlier.
            clearAndInitTrackingMappingCache()

            return result
        }
    }

    suspend fun getCustomParams(screenKey: ScreenKey): List<CustomParameter> {
        return mutex.withLock {
            // A screen key with no indexed entry yields an empty list rather than null.
            trackingMappingCache.customParams(screenKey) ?: emptyList()
        }
    }

    suspend fun initTrackingMappingCacheIfNeeded() {
        mutex.withLock {
            with(trackingMappingCache) {
                // The index is built only when it is empty. If the stored config has no mappings,
                // it stays empty, and every call tries to build it again.
                if (mappings.isEmpty()) {
                    buildTrackingMappingCache()
                }
            }
        }
    }

    suspend fun clearAndInitTrackingMappingCache() {
        mutex.withLock {
            with(trackingMappingCache) {
                mappings.clear()
                buildTrackingMappingCache()
            }
        }
    }

    fun getCachedConfig() =
        medalliaConfigStorage.getCachedConfig()?.toSnapshot()

    /**
     * Appends to the existing index without clearing it, so it is only called after a clear or on
     * an empty map. For example, screen Home with event buy and properties price (double) and qty
     * (integer) gives the key screenName:Home_name:buy_[price_double,qty_integer].
     */
    fun buildTrackingMappingCache() {
        getCachedConfig()
            ?.configData
            ?.trackingMappings
            ?.forEach { trackingMapping ->

                val trackingInfo = trackingMapping.trackingInfo
                // Key: "screenName:<screen>" plus, for events, "_name:<event>_[<property>_<type>,...]"
                val key = StringBuffer()
                key.append("screenName:${trackingInfo.screenName}")
                trackingInfo.eventProperties?.run {
                    key.append("_name:${this.name}")
                    // Suffixes follow the iteration order of properties. Any property type outside
                    // the five listed is left out of the key.
                    val propertiesKeys = this.properties.map { property ->
                        val key = property.key
                        val propertyValue = property.value
                        when {
                            propertyValue is IntPropertyDo -> "${key}_integer"
                            propertyValue is DoublePropertyDo -> "${key}_double"
                            propertyValue is StringPropertyDo -> "${key}_string"
                            propertyValue is ObjectPropertyDo -> "${key}_object"
                            propertyValue is ArrayPropertyDo -> "${key}_array"
                            else -> null
                        }
                    }
                        .filterNotNull()
                        .toSet()
                        .joinToString(",", transform = { it })

                    // An event with no recognised properties still adds _[] to the key, which
                    // keeps it distinct from a screen-only key.
                    key.append("_[${propertiesKeys}]")
                }

                val keyStr = key.toString()
                val mappings = trackingMappingCache.mappings
                // Mappings that produce the same key are gathered into one list, in the order they
                // appear in the stored config.
                if (mappings[keyStr] == null) {
                    mappings[keyStr] = ArrayList()
                }
                mappings[keyStr]?.add(trackingMapping)
            }
    }
}
