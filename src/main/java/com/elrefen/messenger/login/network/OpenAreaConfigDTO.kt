/*
 * Holds an enabled flag and an optional nonClientsUrl, which defaults to null.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OpenAreaConfigDTO(
        @Json(name = "enabled")
        val enabled: Boolean,
        @Json(name = "nonClientsUrl")
        val nonClientsUrl: String? = null
)
