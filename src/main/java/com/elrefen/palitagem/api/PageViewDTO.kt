/*
 * Moshi-serialized page view with an optional name and an optional page_path, both nullable
 * strings.
 */
package com.elrefen.palitagem.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PageViewDTO(
    @Json(name = "name")
    val name: String?,
    @Json(name = "page_path")
    val pagePath: String?,
)
