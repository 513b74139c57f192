/*
 * Holds one support service entry: title and type are required strings, while url and
 * statisticsParams may be null.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportServiceDTO(
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String?,
    @Json(name = "statisticsParams") val statisticsParams: SupportServiceStatisticsParamsDTO?
)
