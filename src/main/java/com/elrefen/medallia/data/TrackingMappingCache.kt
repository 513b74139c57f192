package com.elrefen.medallia.data

import unnamed.CustomParameter
import unnamed.MedalliaTrackingMapping
import unnamed.ScreenKey

/**
 * The stored tracking mappings by the key of the screen (or event) they are for; the repository
 * builds it from the stored configuration.
 */
class TrackingMappingCache {
    val mappings: MutableMap<String, MutableList<MedalliaTrackingMapping>> = LinkedHashMap()

    /** The custom parameters of every mapping for the screen, or null when there is none. */
    fun customParams(screenKey: ScreenKey): List<CustomParameter>? =
        mappings[screenKey.key]?.flatMap { it.customParameters }
}
