/*
 * Status values read from and written as the JSON strings "ok" and "warning".
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json

enum class AmountFragmentStatusJsonModel {
  @Json(name = "ok")
  OK,

  @Json(name = "warning")
  WARNING,
}
