/*
 * Maps a notification inbox message. status is a required String, while notificationId and
 * unseenNotificationCounter are nullable and have no default values.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConstructorMarkerBase

@JsonClass(generateAdapter = true)
data class NotificationInboxMessageDTO(
    @Json(name = "notificationId") val notificationId: Long?,
    @Json(name = "status") val status: String,
    @Json(name = "unseenNotificationCounter") val unseenNotificationCounter: Int?,
) : ConstructorMarkerBase(0)
