/*
 * Reads unit strings whose JSON names equal the constant names exactly.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json

enum class UnitTypeJsonModel {
  @Json(name = "DATA_BYTES")
  DATA_BYTES,

  @Json(name = "VOICE_CALL_SECONDS")
  VOICE_CALL_SECONDS,
}
