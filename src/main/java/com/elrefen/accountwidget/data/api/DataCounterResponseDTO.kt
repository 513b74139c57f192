/*
 * Holds one data counter plus the number and account link it belongs to; all three are required.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

@JsonClass(generateAdapter = true)
data class DataCounterResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "counter") val counter: CounterDTO
) : UtilityBase(0)
