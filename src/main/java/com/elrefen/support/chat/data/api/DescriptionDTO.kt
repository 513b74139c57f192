/*
 * Holds a description made of three optional strings, a message, a link text and a link, read from
 * JSON.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionDTO(
    @Json(name = "message")
    val message: String?,
    @Json(name = "urlMessage")
    val urlMessage: String?,
    @Json(name = "url")
    val url: String?
)
