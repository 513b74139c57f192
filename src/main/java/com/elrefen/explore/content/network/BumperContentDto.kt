/*
 * Pairs a required autoLoop flag with a required list of StreamDto values, mapped to JSON keys of
 * the same names.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BumperContentDto(
    @Json(name = "autoLoop")
    public val autoLoop: Boolean,
    @Json(name = "streams")
    public val streams: List<StreamDto>
)
