/*
 * Pairs the behavior settings for navigationBack and webviewClose. Either one may be absent or
 * null, which leaves it null.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetActionBehaviorActionsDTO(
  @Json(name = "navigationBack") val navigationBack: SetActionBehaviorActionDTO? = null,
  @Json(name = "webviewClose") val webviewClose: SetActionBehaviorActionDTO? = null
)
