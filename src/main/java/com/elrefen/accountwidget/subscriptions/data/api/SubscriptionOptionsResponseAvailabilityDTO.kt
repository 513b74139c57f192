package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a response: status is required text, while data may be null or missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOptionsResponseAvailabilityDTO(
    @Json(name = "status") val status: String,
    @Json(name = "data") val data: SubscriptionOptionsResponseDTO?
)
