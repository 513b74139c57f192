/*
 * Media entry built by Moshi's generated adapter, reading type from key "a" and url from key "b".
 */
package com.elrefen.inbox.feed.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMediaItem(
    @Json(name = "a") val type: String,
    @Json(name = "b") val url: String
)
