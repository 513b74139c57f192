/*
 * Holds one required selected value, read from and written to the JSON key selectedValue.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SingleSelectorAnswerDTO(
  @Json(name = "selectedValue")
  val selectedValue: String,
)
