package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one subscription option parsed from JSON; every field is nullable and defaults to null, so
 * any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOptionDTO(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "possibleWidgetTypes") val possibleWidgetTypes: List<String>? = null
)
