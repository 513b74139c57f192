/*
 * Wraps the extra-charges result with a required status string and a data payload that may be
 * null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraChargesResponseAvailabilityDTO(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: ExtraChargesResponseDTO?
)
