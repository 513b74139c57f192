/*
 * Wraps a response in a required status string and an optional payload that is null when the key
 * is absent.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountersAndBalanceResponseAvailabilityDTO(
    @Json(name = "status")
    val status: String,
    @Json(name = "data")
    val data: CountersAndBalanceResponseDTO?
)
