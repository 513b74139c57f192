/*
 * Data holder for a link with a required id, text and nested action, plus an optional source
 * string.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "source")
    val source: String?,
    @Json(name = "text")
    val text: String,
    @Json(name = "action")
    val action: ActionDto,
)
