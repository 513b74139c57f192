/*
 * Top-level counters payload: a list of counters under "data" and an availability object, each
 * null when absent.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumptionCountersJsonModel(
    @Json(name = "data") val data: List<ConsumptionCounterJsonModel>? = null,
    @Json(name = "availability") val availability: AvailabilityJsonModel? = null,
)
