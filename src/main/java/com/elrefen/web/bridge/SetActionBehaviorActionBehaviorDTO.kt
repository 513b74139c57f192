/*
 * Action behaviors whose lowercase JSON names map to the uppercase constants.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

public enum class SetActionBehaviorActionBehaviorDTO {
  @Json(name = "confirm")
  CONFIRM,
  @Json(name = "cancel")
  CANCEL,
  @Json(name = "default")
  DEFAULT,
}
