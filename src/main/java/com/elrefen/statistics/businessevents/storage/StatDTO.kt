/*
 * Holds one statistic: a type given as a plain string, a name, a value of any kind and a float
 * sample rate.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatDTO(
  @Json(name = "type")
  val type: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "value")
  val value: Any,
  @Json(name = "sampleRate")
  val sampleRate: Float
)
