/*
 * Carries a feedback result: a success flag, a message, an optional next action given as a URL and
 * title, and a title.
 */
package com.elrefen.messenger.cloudcontacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackDTO(
  @Json(name = "success")
  val success: Boolean = false,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "nextActionUrl")
  val nextActionUrl: String? = null,
  @Json(name = "nextActionTitle")
  val nextActionTitle: String? = null,
  @Json(name = "title")
  val title: String? = null
)
