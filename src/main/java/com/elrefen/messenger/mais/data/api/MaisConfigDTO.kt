/*
 * Holds the optional Mais URL from a JSON object's "url" field.
 */
package com.elrefen.messenger.mais.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaisConfigDTO(
    @Json(name = "url")
    val url: String? = null
)
