/*
 * In-app message record; Moshi's generated adapter fails when id, trackingKey or location is
 * missing, and other fields become null when absent.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageDTO(
        @Json(name = "id") val id: String,
        @Json(name = "trackingKey") val trackingKey: String,
        @Json(name = "trackingContentCategory") val trackingContentCategory: String?,
        @Json(name = "trackingContentGroup") val trackingContentGroup: String?,
        @Json(name = "location") val location: String,
        @Json(name = "module") val module: ModuleDTO?,
        @Json(name = "url") val url: String?,
)
