/*
 * Lists the fragment kinds a widget request can ask for, each written to JSON under its hyphenated
 * wire name.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json

enum class FragmentIdDTO {
  @Json(name = "consumption-counters") CONSUMPTION_COUNTERS,
  @Json(name = "unbilled-consumption") UNBILLED_CONSUMPTION,
  @Json(name = "billing-cycle") BILLING_CYCLE,
  @Json(name = "balance") BALANCE,
}
