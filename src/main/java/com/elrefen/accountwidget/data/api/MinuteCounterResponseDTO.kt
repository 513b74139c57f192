/*
 * Minute counter payload whose msisdn, accountUrl and counter are all non-null, extending
 * UtilityBase with the argument 0.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

@JsonClass(generateAdapter = true)
data class MinuteCounterResponseDTO(
  @Json(name = "msisdn") val msisdn: String,
  @Json(name = "accountUrl") val accountUrl: String,
  @Json(name = "counter") val counter: CounterDTO
) : UtilityBase(0)
