/*
 * Describes a billing cycle by an optional title, time text and availability flags, each null when
 * its key is absent.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingCycleJsonModel(
  @Json(name = "title") val title: String? = null,
  @Json(name = "time") val time: String? = null,
  @Json(name = "availability") val availability: AvailabilityJsonModel? = null,
)
