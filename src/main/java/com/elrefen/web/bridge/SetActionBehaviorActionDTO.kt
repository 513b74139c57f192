/*
 * Holds one action's behavior plus four optional texts: title, message, acceptText and cancelText.
 * Only behavior is required, and each text is null when its JSON key is absent.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetActionBehaviorActionDTO(
  @Json(name = "behavior") val behavior: SetActionBehaviorActionBehaviorDTO,
  @Json(name = "title") val title: String? = null,
  @Json(name = "message") val message: String? = null,
  @Json(name = "acceptText") val acceptText: String? = null,
  @Json(name = "cancelText") val cancelText: String? = null
)
