/*
 * Holds the widget reply: an optional header, counters, balance, unbilled consumption, billing
 * cycle and account URL. Each defaults to null, so a key absent from the JSON leaves that part
 * empty. Balance and unbilled consumption share one model type.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.accountwidget.data.AmountFragmentJsonModel
import com.elrefen.accountwidget.data.BillingCycleJsonModel
import com.elrefen.accountwidget.data.ConsumptionCountersJsonModel
import com.elrefen.accountwidget.data.HeaderJsonModel

@JsonClass(generateAdapter = true)
data class WidgetInfoDTO(
  @Json(name = "header") val header: HeaderJsonModel? = null,
  @Json(name = "counters") val counters: ConsumptionCountersJsonModel? = null,
  @Json(name = "balance") val balance: AmountFragmentJsonModel? = null,
  @Json(name = "unbilledConsumption") val unbilledConsumption: AmountFragmentJsonModel? = null,
  @Json(name = "billingCycle") val billingCycle: BillingCycleJsonModel? = null,
  @Json(name = "accountUrl") val accountUrl: String? = null
)
