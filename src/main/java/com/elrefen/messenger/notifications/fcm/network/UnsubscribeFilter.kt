/*
 * Limits an unsubscribe request to one delivery channel, which is written as that channel's JSON
 * name.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsubscribeFilter(
    @Json(name = "channel") val channel: Channel
)
