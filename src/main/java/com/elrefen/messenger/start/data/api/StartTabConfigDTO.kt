/*
 * Moshi model for a JSON object with a required status string and a url that may be absent or
 * null.
 */
package com.elrefen.messenger.start.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTabConfigDTO(
    @Json(name = "status")
    val status: String,
    @Json(name = "url")
    val url: String?
)
