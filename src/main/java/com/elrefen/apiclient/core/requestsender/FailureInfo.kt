/*
 * Describes one failure: a numeric code, a message, and optional item and _debug strings. Every
 * field has a default, so any of them may be missing.
 */
package com.elrefen.apiclient.core.requestsender

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FailureInfo @JvmOverloads constructor(
  @Json(name = "code") val code: Int = 0,
  @Json(name = "message") val message: String = "",
  @Json(name = "item") val item: String? = null,
  @Json(name = "_debug") val _debug: String? = null
)
