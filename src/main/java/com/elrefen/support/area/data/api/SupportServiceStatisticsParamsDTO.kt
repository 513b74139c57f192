/*
 * Carries two optional statistics labels for a support service, and either one may be null.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportServiceStatisticsParamsDTO(
    @Json(name = "contentCategory") val contentCategory: String?,
    @Json(name = "contentGroup") val contentGroup: String?
)
