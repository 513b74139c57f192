/*
 * Circular remaining-graph model with max, usage and remaining Data, a progress float and an
 * optional end date. It is tagged REMAINING_CIRCULAR for Moshi adapter generation.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemainingCircular(
    @Json(name = "max") val max: Data,
    @Json(name = "usage") val usage: Data,
    @Json(name = "remaining") val remaining: Data,
    @Json(name = "progress") val progress: Float,
    @Json(name = "endDate") val endDate: String?
) : Graph(GraphType.REMAINING_CIRCULAR)
