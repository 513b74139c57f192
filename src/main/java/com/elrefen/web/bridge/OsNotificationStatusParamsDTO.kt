/*
 * Optional channelId for notification status params, null by default.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OsNotificationStatusParamsDTO(
    @Json(name = "channelId") val channelId: String? = null,
)
