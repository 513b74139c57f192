/*
 * Moshi-serialized description of a number to intercept, with its display texts, call label and
 * support options; alternativeOptions defaults to an empty list when absent, and all other fields
 * are required.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NumberToInterceptDO(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "number") val number: String,
    @Json(name = "callNumberLabel") val callNumberLabel: String,
    @Json(name = "supportOptions") val supportOptions: List<SupportOptionDO>,
    @Json(name = "alternativeOptions") val alternativeOptions: List<SupportOptionDO> = emptyList()
)
