/*
 * Describes one selectable subscription option, stored as JSON through Moshi.
 */
package com.elrefen.accountwidget.subscriptions.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so JSON lacking any of the keys a to d still parses.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionOptionDO(
    @Json(name = "a") val id: Long? = null,
    @Json(name = "b") val name: String? = null,
    @Json(name = "c") val description: String? = null,
    @Json(name = "d") val possibleWidgetTypes: List<String>? = null
)
