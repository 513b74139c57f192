/*
 * Pairs a required status string with a payload that may be null.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitsCounterResponseAvailabilityDTO(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: UnitsCounterResponseDTO?
)
