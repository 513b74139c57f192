/*
 * Holds the application config reply; clearWebviewsCache defaults to false when not supplied.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GetApplicationConfigResponse(
    @Json(name = "clearWebviewsCache")
    val clearWebviewsCache: Boolean = false
)
