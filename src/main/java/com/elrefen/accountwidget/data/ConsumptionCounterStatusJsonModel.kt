/*
 * Maps lowercase JSON status strings to constants through Moshi's @Json names, for example
 * "over-limit" to OVER_LIMIT.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json

enum class ConsumptionCounterStatusJsonModel {
  @Json(name = "ok")
  OK,

  @Json(name = "warning")
  WARNING,

  @Json(name = "over-limit")
  OVER_LIMIT,

  @Json(name = "unlimited")
  UNLIMITED,

  @Json(name = "critical")
  CRITICAL,
}
