/*
 * Declares a Graph of kind ALLOWANCE with three Data amounts (max, min, remaining), a float
 * progress and optional start and end dates, read and written by Moshi.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowanceBar(
    @Json(name = "max") val max: Data,
    @Json(name = "min") val min: Data,
    @Json(name = "remaining") val remaining: Data,
    @Json(name = "progress") val progress: Float,
    @Json(name = "startDate") val startDate: String?,
    @Json(name = "endDate") val endDate: String?
) : Graph(GraphType.ALLOWANCE)
