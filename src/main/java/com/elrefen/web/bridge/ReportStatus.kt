/*
 * Report status values; each JSON name is identical to the constant's name.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json

public enum class ReportStatus {
  @Json(name = "CRITICAL")
  CRITICAL,
  @Json(name = "GOOD")
  GOOD,
  @Json(name = "BAD")
  BAD,
}
