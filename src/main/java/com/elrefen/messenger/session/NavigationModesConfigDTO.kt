/*
 * Wraps the list of URL pattern entries read from navigationModes, which is empty by default.
 */
package com.elrefen.messenger.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NavigationModesConfigDTO(
    @param:Json(name = "urlPatterns")
    val urlPatternDTOs: List<UrlPatternDTO> = ArrayList()
)
