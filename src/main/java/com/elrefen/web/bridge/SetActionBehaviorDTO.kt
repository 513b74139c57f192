/*
 * Wraps the required actions object; decoding fails if actions is absent or null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetActionBehaviorDTO(
  @Json(name = "actions") val actions: SetActionBehaviorActionsDTO
)
