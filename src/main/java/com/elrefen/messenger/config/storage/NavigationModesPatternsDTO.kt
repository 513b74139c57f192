/*
 * Holds the stored navigation modes together with a list of string sets named patterns.
 */
package com.elrefen.messenger.config.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NavigationModesPatternsDTO(
    @Json(name = "modes") val modes: List<WebNavigationModeStorageDTO>,
    @Json(name = "patterns") val patterns: List<Set<String>>
)
