/*
 * Models a response made of two required strings and a required nested CounterDTO, passing 0 to
 * UtilityBase.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

@JsonClass(generateAdapter = true)
data class UnitsCounterResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "counter") val counter: CounterDTO
) : UtilityBase(0)
