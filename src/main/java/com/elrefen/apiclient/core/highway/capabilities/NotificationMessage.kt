package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response-headers notification: its params carry the headers.
 */
@JsonClass(generateAdapter = true)
internal data class NotificationMessage(
    @Json(name = "params") val headers: HeadersNotification
)
