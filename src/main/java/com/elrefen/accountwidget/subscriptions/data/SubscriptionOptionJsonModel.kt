/*
 * Holds one subscription option as read from or written to JSON by Moshi, with every field
 * optional and null when its key is absent.
 */
package com.elrefen.accountwidget.subscriptions.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionOptionJsonModel constructor(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "possibleWidgetTypes") val possibleWidgetTypes: List<String>? = null
)
