/*
 * Holds one business event: its name, an integer version and a map of arbitrary data values keyed
 * by string.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BusinessEventDTO(
  @Json(name = "name")
  val name: String,
  @Json(name = "version")
  val version: Int,
  @Json(name = "data")
  val data: Map<String, Any>
)
