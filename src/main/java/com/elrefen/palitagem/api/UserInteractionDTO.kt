/*
 * Moshi model of one user interaction: an optional product id, a required analytics object and a
 * required interaction date string.
 */
package com.elrefen.palitagem.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserInteractionDTO(
    @Json(name = "product_id") val productId: String?,
    @Json(name = "analytics") val analytics: AnalyticsDTO,
    @Json(name = "interaction_date") val interactionDate: String
)
