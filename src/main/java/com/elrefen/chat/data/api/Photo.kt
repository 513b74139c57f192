/*
 * JSON model for a photo with a required url string and key string.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
  @Json(name = "url") val url: String,
  @Json(name = "key") val key: String
)
