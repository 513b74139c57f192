/*
 * JSON model for an answer with text, a numeric sessionId, an action string and a list of string
 * arguments; all four are required.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
  @Json(name = "text") val text: String,
  @Json(name = "sessionId") val sessionId: Int,
  @Json(name = "action") val action: String,
  @Json(name = "arguments") val arguments: List<String>
)
