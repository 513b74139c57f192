/*
 * Holds a single optional notificationId that is sent or read as a JSON object.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsQuery(
    @Json(name = "notificationId") val notificationId: Long?,
)
