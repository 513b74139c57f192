/*
 * Holds one option as two required strings, text and value, for OptionDTOJsonAdapter.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDTO(
  @Json(name =  "text") val text: String,
    @Json(name =  "value") val value: String)
