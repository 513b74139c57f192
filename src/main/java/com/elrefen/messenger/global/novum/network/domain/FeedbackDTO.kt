/*
 * Models a feedback message as JSON: title, message and an optional next action's URL and title,
 * all null when absent.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeedbackDTO(
  @Json(name = "title")
  val title: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "nextActionUrl")
  val nextActionUrl: String? = null,
  @Json(name = "nextActionTitle")
  val nextActionTitle: String? = null
)
