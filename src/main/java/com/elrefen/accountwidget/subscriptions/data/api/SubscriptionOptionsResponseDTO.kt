package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the list of subscription options; the JSON must supply a non-null list.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOptionsResponseDTO(
    @Json(name = "subscriptions") val subscriptions: List<SubscriptionOptionDTO>
)
