/*
 * Holds one notification as read from or written to JSON by Moshi; notificationId, title,
 * timestamp and status are required non-null, while the other fields may be null or absent.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDTO(
    @Json(name = "notificationId") val notificationId: Long,
    @Json(name = "trackingId") val trackingId: String?,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "mediaItems") val mediaItems: List<MediaItemDTO>?,
    @Json(name = "link") val link: String?,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "status") val status: String,
)
