/*
 * Request body with a required subscriptionId and a nullable lite flag that defaults to false.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetRequest(
    @Json(name = "subscriptionId") val subscriptionId: String,
    @Json(name = "lite") val lite: Boolean? = false
)
