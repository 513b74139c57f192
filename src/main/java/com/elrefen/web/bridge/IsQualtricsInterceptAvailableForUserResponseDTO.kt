/*
 * Pairs a required isAvailable flag with an optional surveyUrl that defaults to null when not
 * supplied.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsQualtricsInterceptAvailableForUserResponseDTO(
    @Json(name = "isAvailable") val isAvailable: Boolean,
    @Json(name = "surveyUrl") val surveyUrl: String? = null
)
