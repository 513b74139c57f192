/*
 * Carries one amount entry: a title, a status, the amount text and availability flags, all
 * optional and null when their JSON key is absent.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountFragmentJsonModel(
  @Json(name = "title") val title: String? = null,
  @Json(name = "status") val status: AmountFragmentStatusJsonModel? = null,
  @Json(name = "amount") val amount: String? = null,
  @Json(name = "availability") val availability: AvailabilityJsonModel? = null,
)
