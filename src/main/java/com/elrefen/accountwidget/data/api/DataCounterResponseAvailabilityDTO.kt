/*
 * Wraps a data counter result with a required status string; data stays null when absent.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataCounterResponseAvailabilityDTO(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: DataCounterResponseDTO?
)
