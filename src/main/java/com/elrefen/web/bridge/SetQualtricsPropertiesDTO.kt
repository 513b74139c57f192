/*
 * Carries a map of named text values, a map of named numeric values and a list of keys. All three
 * are required and must be non-null when decoded from JSON.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetQualtricsPropertiesDTO(
  @Json(name = "stringProperties") val stringProperties: Map<String, String>,
  @Json(name = "numberProperties") val numberProperties: Map<String, Double>,
  @Json(name = "dateTimePropertyKeys") val dateTimePropertyKeys: List<String>
)
