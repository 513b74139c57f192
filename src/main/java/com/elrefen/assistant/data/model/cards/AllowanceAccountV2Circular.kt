/*
 * Declares a Graph of kind ALLOWANCE_ACCOUNT_V2_CIRCULAR that holds max and usage amounts, a float
 * progress and an optional end date, read and written by Moshi.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowanceAccountV2Circular(
    @Json(name = "max") val max: Data,
    @Json(name = "usage") val usage: Data,
    @Json(name = "progress") val progress: Float,
    @Json(name = "endDate") val endDate: String?,
) : Graph(GraphType.ALLOWANCE_ACCOUNT_V2_CIRCULAR)
