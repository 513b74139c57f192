/*
 * Stores one push message for JSON: a required id plus an optional notification id, notification
 * tag, tracking label and tracking token.
 */
package com.elrefen.inappmessages.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushMessageDO(
    @Json(name = "id") val id: String,
    @Json(name = "notificationId") val notificationId: Int?,
    @Json(name = "notificationTag") val notificationTag: String?,
    @Json(name = "trackingLabel") val trackingLabel: String?,
    @Json(name = "trackingToken") val trackingToken: String?
)
