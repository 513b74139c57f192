/*
 * Describes one consumption counter as it appears in JSON: primary and secondary counters, a
 * status, title, description and allowance, each null when its name is missing.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConsumptionCounterJsonModel(
    @Json(name = "primary") val primary: CounterJsonModel? = null,
    @Json(name = "secondary") val secondary: CounterJsonModel? = null,
    @Json(name = "status") val status: ConsumptionCounterStatusJsonModel? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "allowance") val allowance: AllowanceJsonModel? = null,
)
