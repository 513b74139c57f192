/*
 * Parsed reply to an update check: link, closeable flag and availability. An absent url or
 * canClose becomes null, and an absent available becomes false.
 */
package com.elrefen.appupdate.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppUpdateResponse(
    @Json(name = "url")
    val urlToOpen: String? = null,
    @Json(name = "canClose")
    val isCloseable: Boolean? = null,
    @Json(name = "available")
    val isAvailable: Boolean = false
)
