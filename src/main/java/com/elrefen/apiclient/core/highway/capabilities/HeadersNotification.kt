/*
 * Two optional headers, each defaulting to null when missing from the JSON.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HeadersNotification(
  @Json(name = "X-Elrefen-FlowControl") val flowControl: String? = null,
  @Json(name = "X-Elrefen-State") val stateHeader: String? = null
)
