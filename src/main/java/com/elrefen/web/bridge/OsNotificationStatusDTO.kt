/*
 * Notification status with an optional feature string and optional params object, both defaulting
 * to null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OsNotificationStatusDTO(
    @Json(name = "feature") val feature: String? = null,
    @Json(name = "params") val params: OsNotificationStatusParamsDTO? = null
)
