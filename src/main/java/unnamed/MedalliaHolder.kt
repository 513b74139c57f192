/*
 * Keeps a locally stored survey configuration up to date and indexes its tracking mappings for
 * lookup. refreshConfig returns the stored config while isAfterNow accepts its expiration date.
 * Until the dispatcher is resolved, it falls back to stored data or an idle state. Otherwise it
 * fetches from the API, maps the response into storage objects, saves them and parses them. Each
 * fetch ends by rebuilding the mapping cache, which is keyed by screen name, event name and typed
 * property names; mutex serializes clearing, rebuilding and lookups of that cache.
 */
package unnamed

import com.elrefen.medallia.data.network.MedalliaResponse
import com.elrefen.medallia.data.storage.CustomParameterDo
import com.elrefen.medallia.data.storage.MedalliaConfigDo
import com.elrefen.medallia.data.storage.MedalliaDo
import com.elrefen.medallia.data.storage.TrackingEventDo
import com.elrefen.medallia.data.storage.TrackingInfoDo
import com.elrefen.medallia.data.storage.TrackingMappingDo

internal class MedalliaHolder(
    private val medalliaConfigStorage: MedalliaStorage,
    private val medalliaApiClient: MedalliaApiClient,
    private val lifecycleUpdateDispatcher: DeferredCompletion,
    private val isAfterNow: CollectionUtils3,
    private val trackingMappingCache: TrackingKeyMatcher,
) {

    /**
     * Guards trackingMappingCache. rebuildMappingCache takes no lock itself, and here it is
     * reached only from clearMappings and rebuildMappingsIfEmpty, which both hold this lock.
     */
    private val mutex = createUnowned()

    internal suspend fun refreshConfig(): Result3<MedalliaConfig> {
        // Read before storage is touched; while this is unresolved, no network call is made.
        val isPatchReady = lifecycleUpdateDispatcher.isResolved()
        val medalliaData = loadConfig()
        if (medalliaData != null && isAfterNow(medalliaData.expirationDate)) {
            return Result3.Right(medalliaData)
        }
        if (!isPatchReady) {
            // Stored data is returned even when expired, since no fetch is allowed yet; with
            // nothing stored, the caller gets Left(Idle).
            return (medalliaData?.let { Result3.Right(it) } ?: Result3.Left(LoadState3.Idle))
        }
        // A mapping whose event properties fail toEventProperties is dropped whole by the labelled
        // return out of mapNotNull, so one bad event doesn't discard the other mappings.
        val medalliaResult = medalliaApiClient.getConfig().then(
            convert = { medalliaResponse: MedalliaResponse ->
                MedalliaDo(
                    isEnabled = medalliaResponse.isEnabled,
                    expirationDate = medalliaResponse.expirationDate,
                    medalliaConfig = medalliaResponse.medalliaConfig?.let { medalliaConfig ->
                        MedalliaConfigDo(
                            userId = medalliaConfig.userId,
                            trackingMappings = medalliaConfig.trackingMappings.mapNotNull { trackingMapping ->
                                TrackingMappingDo(
                                    trackingInfo = TrackingInfoDo(
                                        screenName = trackingMapping.trackingInfo.screenName,
                                        trackingEvent = trackingMapping.trackingInfo.trackingEvent?.let { trackingEvent ->
                                            TrackingEventDo(
                                                name = trackingEvent.name,
                                                properties = trackingEvent.properties.toEventProperties() ?: return@mapNotNull null
                                            )
                                        }
                                    ),
                                    customParameters = trackingMapping.customParameters.map { customParameter ->
                                        CustomParameterDo(
                                            key = customParameter.key,
                                            value = customParameter.value
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            },
        )
        // Only a successful conversion is persisted, and later loadConfig calls read this saved
        // copy.
        medalliaResult.onEach(onRight = { medalliaDo -> medalliaConfigStorage.saveMedalliaData(medalliaDo) })
        return medalliaResult.then(
            convert = { medalliaDo ->
                medalliaDo.parseTrackingConfig()
            },
        ).catch {
            LoadState3.Loaded
        }.also {
            // Runs after the result is built, so the cache reflects whatever storage now holds,
            // including the previous data when the fetch failed and nothing was saved.
            clearMappings()
        }
    }

    /**
     * Empties and refills the cache from storage while holding the lock, so lookups never see a
     * half-built cache.
     */
    internal suspend fun clearMappings() = mutex.withLock {
        trackingMappingCache.cache.clear()
        rebuildMappingCache()
    }

    internal fun loadConfig(): MedalliaConfig? = medalliaConfigStorage.getMedalliaData()?.parseTrackingConfig()

    internal fun rebuildMappingCache() {
        val config = loadConfig() ?: return
        val mappings = config.trackingMappings?.mappings ?: return
        // Turns each property into a key-and-type token; for example, count holding an
        // IgnorableIntProperty gives count_integer. The set drops duplicate tokens.
        fun TrackingEventProps.properties(): Set<String> {
            return mutableSetOf<String>().apply {
                this@properties.properties.entries.forEach { (key, value) ->
                    val property = when(value) {
                        is IgnorableIntProperty -> "${key}_integer"
                        is IgnorableDoubleProperty -> "${key}_double"
                        is IgnorableStringProperty -> "${key}_string"
                        is IgnorableObjectProperty -> "${key}_object"
                        is IgnorableArrayProperty-> "${key}_array"
                    }
                    add(property)
                }
            }
        }

        mappings.forEach { mapping ->
            val cacheKey = StringBuffer().apply {
                append("screenName:${mapping.trackingInfo.screenName}")
                mapping.trackingInfo.trackingEvent?.apply {
                    append("_name:$name")
                    append("_[${properties().joinToString(",") { it }}]")
                }
            }.toString()
            trackingMappingCache.cache.getOrPut(cacheKey) { mutableListOf() }.add(mapping)
        }
    }

    internal suspend fun getTrackingMappings(receivedTrackingInfo: ReceivedTrackingInfo) = mutex.withLock {
        // When there is no cached match, this yields an empty list rather than null.
        trackingMappingCache.findCachedResult(receivedTrackingInfo) ?: emptyList()
    }

    internal suspend fun rebuildMappingsIfEmpty() = mutex.withLock {
        // An empty cache is refilled from storage, while a populated one is left as is.
        if (trackingMappingCache.cache.isEmpty()) {
            rebuildMappingCache()
        }
    }
}
